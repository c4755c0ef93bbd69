/*
 * Checks that SkeletonRecyclerView swaps in placeholder rows and swaps the real adapter back.
 * showSkeleton is given a platform row layout, the real two-item adapter and a count of 5. After
 * layout the list holds five children, so the placeholders are shown instead of the adapter's two
 * items. hideSkeleton must restore that adapter, and a second hide after the adapter was cleared
 * must leave it null.
 */
package com.ethanhua.skeleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkeletonRecyclerViewTest {

    @Test
    public void placeholderRowsStandInForTheListUntilHidden() {
        SkeletonRecyclerView list = new SkeletonRecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // A minimal adapter with two blank rows, so a child count of 5 can only come from the
        // placeholders.
        RecyclerView.Adapter<RecyclerView.ViewHolder> posts = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        list.showSkeleton(android.R.layout.simple_list_item_1, posts, 5);
        // Zero specs mean unspecified size; the 400 by 2000 layout then gives room for all five
        // placeholder rows.
        list.measure(0, 0);
        list.layout(0, 0, 400, 2000);
        assertEquals(5, list.getChildCount());

        list.hideSkeleton();
        assertSame(posts, list.getAdapter());
        // hiding again leaves whatever the list shows now
        list.setAdapter(null);
        list.hideSkeleton();
        assertNull(list.getAdapter());
    }
}
