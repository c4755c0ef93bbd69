/*
 * Drives editor panels on a Robolectric activity and checks what they report. The audio-effect and
 * transition panels are first laid out inside the shared screen frame so their list rows exist; a
 * row is then tapped and the click listener's argument is compared with the expected item. The
 * caption edit panel is pushed through PanelManager and closed through its view model. A caption
 * resource row is checked for its click callback and for the LiveData tick it posts on each bind.
 * setUp gives every test a fresh activity whose content view is the screen frame.
 */
package com.aliyun.svideo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.caption.model.CaptionResource;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel;
import com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelView;
import com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel;
import com.aliyun.svideo.editor.clip.trasition.TransitionPanelView;
import com.aliyun.svideo.editor.clip.trasition.TransitionPanelViewModel;
import com.aliyun.svideo.editor.panel.CaptionEditPanel;
import com.aliyun.svideo.editor.panel.PanelManager;
import com.aliyun.svideosdk.editor.AudioEffectType;
import com.aliyun.video.database.entity.DownloadResourceEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditorPanelsTest {
    private FragmentActivity activity;

    /**
     * Parent of every panel a test shows: tapRow adds panels to it and PanelManager is built on
     * it, so the caption test can compare getParent against it.
     */
    private FrameLayout screen;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so views put into its
        // content are attached to a window.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
    }

    /**
     * Shows the panel on the screen and taps the row at position.
     */
    private void tapRow(View panel, RecyclerView list, int position) {
        // Adding the panel attaches it, and the fixed 1080 by 400 measure and layout give the
        // RecyclerView room to create holders for the visible rows.
        screen.addView(panel);
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 400);
        // Runs pending main-looper tasks before the row lookup; a position with no holder yet
        // returns null and the click line would throw NullPointerException.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void audioEffectPanelReportsTheTappedEffect() {
        AudioEffectPanelView panel = new AudioEffectPanelView(activity);
        AudioEffectPanelViewModel model = new AudioEffectPanelViewModel();
        panel.setViewModel(model);
        List<AudioEffectType> picked = new ArrayList<>();
        panel.setItemClickListener(picked::add);
        tapRow(panel, panel.mRecyclerView, 1);
        // Row 1 was tapped, so the listener must have received the model's second list entry
        // exactly once.
        assertEquals(Arrays.asList(model.getListViewModel().get(1)), picked);
    }

    @Test
    public void transitionPanelReportsTheTappedTransition() {
        // Two entries that differ in id, names, one int and download path; tapping row 1 must
        // report wipe, the second in list order.
        DownloadResourceEntity fade = new DownloadResourceEntity(1, "fade", "fade", "", "", 3, "", "", "", "", "",
                "", "", "", 1, "", "/sdcard/fade");
        DownloadResourceEntity wipe = new DownloadResourceEntity(2, "wipe", "wipe", "", "", 3, "", "", "", "", "",
                "", "", "", 2, "", "/sdcard/wipe");
        TransitionPanelView panel = new TransitionPanelView(activity);
        panel.setViewModel(new TransitionPanelViewModel(Arrays.asList(fade, wipe)));
        List<DownloadResourceEntity> picked = new ArrayList<>();
        panel.setItemClickListener(picked::add);
        tapRow(panel, panel.mRecyclerView, 1);
        assertEquals(Arrays.asList(wipe), picked);
    }

    @Test
    public void captionEditPanelClosesOnDoneOnly() {
        PanelManager panels = new PanelManager(screen);
        CaptionEditPanel panel = new CaptionEditPanel(activity);
        // Pushing through PanelManager places the panel in screen, which the assertSame below
        // relies on.
        panels.pushGlobalPanel(panel);
        CaptionEditViewModel model = new ViewModelProvider(activity).get(CaptionEditViewModel.class);
        // An item id other than ITEM_DONE, here 1, must leave the panel attached; only ITEM_DONE
        // detaches it, so getParent turns null.
        model.onItemClick(panel, 1L, null);
        assertSame(screen, panel.getParent());
        model.onItemClick(panel, CaptionEditViewModel.ITEM_DONE, null);
        assertNull(panel.getParent());
    }

    @Test
    public void captionResourceItemReportsItselfAndItsTick() {
        CaptionResourceItemViewModel item = new CaptionResourceItemViewModel();
        List<Boolean> ticks = new ArrayList<>();
        // observeForever records each value checked posts without a lifecycle owner; the test
        // expects nothing recorded before the first bind, so that bind's value is index 0.
        item.getChecked().observeForever(ticks::add);
        CaptionResource resource = new CaptionResource();
        resource.setChecked(true);
        item.bind(resource, 4);
        List<Object> clicked = new ArrayList<>();
        item.setOnItemClickListener((res, position) -> {
            clicked.add(res);
            clicked.add(position);
        });
        // The click must pass the bound resource and its position 4 to the listener; the view
        // argument is only the screen frame.
        item.onClick(screen);
        assertEquals(Arrays.asList(resource, 4), clicked);
        assertEquals(Arrays.asList(true), ticks);
        // Rebinding after unticking must post false as a second value, leaving the earlier true at
        // index 0.
        resource.setChecked(false);
        item.bind(resource, 4);
        assertFalse(ticks.get(1));
        assertTrue(ticks.get(0));
    }
}
