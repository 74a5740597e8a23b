/*
 * Checks under Robolectric that the app's and the fragment library's generated resource ids
 * resolve to resources with matching names, that the app label comes from its name string, and
 * that the fragment animations load. assertResolves walks every nested type of a given R class,
 * and each test passes it a different one.
 */
package dev.reversed.tvcontrol;

import static org.junit.Assert.assertEquals;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.animation.AnimationUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void assertResolves(Class<?> r) throws Exception {
        for (var type : r.getClasses()) {
            for (var field : type.getFields()) {
                // Styleable int fields are indices into attribute arrays, not resource ids, so
                // they are skipped.
                if (field.getType() == int.class && !type.getSimpleName().equals("styleable")) {
                    // getResourceName returns "package:type/entry", e.g. "pkg:style/Theme.Foo",
                    // and throws if the id matches no resource.
                    var name = context.getResources().getResourceName(field.getInt(null));
                    // The example becomes "style/Theme_Foo", which must equal the nested class and
                    // field name, since generated fields use underscores where the resource names
                    // use dots.
                    assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1].replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void appIdsResolve() throws Exception {
        assertResolves(R.class);
        assertEquals(8081, context.getResources().getInteger(R.integer.react_native_dev_server_port));
    }

    @Test
    public void manifestLabelIsAppName() {
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
    }

    @Test
    public void fragmentIdsResolveAndAnimationsLoad() throws Exception {
        assertResolves(androidx.fragment.R.class);
        // These loads throw if the resource is missing or cannot be parsed, so they need no
        // assertion.
        AnimatorInflater.loadAnimator(context, androidx.fragment.R.animator.fragment_open_exit);
        AnimationUtils.loadInterpolator(context, androidx.fragment.R.anim.fragment_fast_out_extra_slow_in);
    }
}
