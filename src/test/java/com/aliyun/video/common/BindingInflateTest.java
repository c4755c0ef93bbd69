/*
 * Checks generated view-binding classes against the app's layouts, using one inflater themed with
 * AppTheme. The first test walks target/classes/com/aliyun for classes named ending in Binding
 * inside databinding packages. It loads each one and calls its static inflate by reflection: the
 * one-argument form when present, otherwise the two-argument form that binds into a given parent.
 * It then requires at least 70 bindings and checks a nested include binding. The second test
 * checks that a data-binding layout passes its view model on to an included bar, and that the
 * publish binding resolves to its Impl class.
 */
package com.aliyun.video.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.databinding.AlivcDownloadViewLayoutBinding;
import com.aliyun.svideo.editor.databinding.UgsvEditorPublishBinding;
import com.aliyun.svideo.editor.databinding.UgsvEditorPublishBindingImpl;
import com.aliyun.svideo.editor.effect.databinding.UgsvEditorFilterEntryPanelBinding;
import com.aliyun.svideo.editor.filter.VideoFilterEntryViewModel;
import com.garvatia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Every inflation in both tests goes through this AppTheme-wrapped context, so theme
     * attributes used by the layouts resolve against AppTheme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Every compiled view-binding class under com/aliyun inflates its layout and finds each view;
     * the <merge> ones into a parent they bind.
     */
    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        List<String> names = new ArrayList<>();
        // A relative path: the test must run from the module directory after classes are compiled,
        // or listFiles returns null and collect throws NullPointerException.
        collect(new File("target/classes/com/aliyun"), "com.aliyun", names);
        int bound = 0;
        for (String name : names) {
            Class<?> type = Class.forName(name);
            // Name-matched classes that do not implement ViewBinding are skipped and not counted.
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            ViewBinding binding;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                binding = (ViewBinding) inflate.invoke(null, inflater);
            } catch (NoSuchMethodException merge) {
                FrameLayout parent = new FrameLayout(inflater.getContext());
                binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                        .invoke(null, inflater, parent);
                assertSame(name, parent, binding.getRoot());
            }
            assertNotNull(name, binding.getRoot());
            bound++;
        }
        // The lower bound catches a scan that found few or no classes, such as one run against a
        // wrong directory, which would otherwise pass the loop without checking anything.
        assertTrue("bindings found: " + bound, bound >= 70);
        // An <include> gives a binding of its own.
        AlivcDownloadViewLayoutBinding withInclude = AlivcDownloadViewLayoutBinding.inflate(inflater);
        assertNotNull(withInclude.alivcLayoutEmptyView.emptyViewTitle);
    }

    /**
     * Builds qualified names from the directory path, for example
     * com/aliyun/x/databinding/FooBinding.class becomes com.aliyun.x.databinding.FooBinding. Only
     * files directly in a directory named databinding qualify, and inner classes such as
     * Foo$1.class fail the suffix test.
     */
    private static void collect(File dir, String pkg, List<String> out) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                collect(f, pkg + "." + f.getName(), out);
            } else if (f.getName().endsWith("Binding.class") && pkg.endsWith(".databinding")) {
                out.add(pkg + "." + f.getName().replace(".class", ""));
            }
        }
    }

    @Test
    public void dataBindingLayoutsGetTheirBindingsAndPassTheModelToTheInclude() {
        UgsvEditorFilterEntryPanelBinding panel = UgsvEditorFilterEntryPanelBinding.inflate(inflater);
        assertNotNull(panel.videoFilterRecyclerview);
        // The test expects the root view's tag to be this binding object itself.
        assertSame(panel, panel.getRoot().getTag());
        VideoFilterEntryViewModel model = new VideoFilterEntryViewModel();
        panel.setViewModel(model);
        // Forces pending bindings to run now, so the include's view model can be read on the next
        // line.
        panel.executePendingBindings();
        assertSame(model.getActionBarViewModel(), panel.actionBar.getViewModel());

        UgsvEditorPublishBinding publish = UgsvEditorPublishBinding.inflate(inflater);
        // inflate on the declared binding type must hand back the generated Impl class.
        assertEquals(UgsvEditorPublishBindingImpl.class, publish.getClass());
        assertNotNull(publish.ugsvEditorPublishDesc);
        assertNotNull(publish.avBaseTitle);
    }
}
