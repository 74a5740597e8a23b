package dev.reversed.tvcontrol;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    void assertResolves(Class<?> r) throws IllegalAccessException {
        for (Class<?> type : r.getClasses()) {
            for (Field field : type.getFields()) {
                if (field.getType() == int.class && !type.getSimpleName().equals("styleable")) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
                    assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void appIdsResolveToTheirResources() throws Exception {
        assertResolves(R.class);
        assertEquals(8081, context.getResources().getInteger(R.integer.react_native_dev_server_port));
    }

    @Test
    public void manifestLabelIsAppName() {
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
    }
}
