/*
 * Binds task rows of three item types that share one layout. Common fields are filled first, then
 * tv_time is rewritten by type: types 1 and 2 show days left or a running countdown, and type 3
 * shows a rank. A countdown timer is kept in tv_time's tag. Each bind cancels the timer left by
 * the row's previous task, and an attach-state listener pauses the countdown when the row leaves
 * the window and resumes it against a fixed end instant when the row returns. Taps on the delete
 * icon go to the child-click listener; the type and the status decide whether the icon shows.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppLog;
import app.util.CountdownTextTimer;
import app.util.TimeUtils;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.TaskInfoItem;

import java.util.List;

import app.messages.TaskInfo;

import app.remote2.ImageLoader2;

public class TaskAdapter extends BaseMultiItemQuickAdapter<TaskInfoItem, BaseViewHolder> {
    private Context context;


    public TaskAdapter(Context context, List<TaskInfoItem> data) {
        super(data);
        this.context = context;
        // All three types inflate the same layout and differ only in how convert fills tv_time and
        // the delete icon.
        addItemType(1, R.layout.item_task_view);
        addItemType(3, R.layout.item_task_view);
        addItemType(2, R.layout.item_task_view);

        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskInfoItem item) {
        TaskInfo taskInfo = item.getTaskInfo();
        // A recycled row's countdown is stopped first, so only this task's timer writes tv_time.
        if (helper.getView(R.id.tv_time).getTag() instanceof CountdownTextTimer) {
            ((CountdownTextTimer) helper.getView(R.id.tv_time).getTag()).cancel();
            helper.getView(R.id.tv_time).setTag(null);
        }

        // tv_time first holds the formatted creation time, which the switch below may replace.
        helper.setText(R.id.tv_username, taskInfo.getName())
                .setText(R.id.tv_time, TimeUtils.formatMonthDayTime(taskInfo.getCreateTime().getSeconds()))
                .setText(R.id.tv_city, taskInfo.getSubtitle())
                .setText(R.id.tv_address, taskInfo.getAddress())
                .setText(R.id.tv_content, taskInfo.getTitle())
                .setText(com.aliyun.alivcsolution.R.id.tv_count, String.valueOf(taskInfo.getCount()));

        AppLog.logVerbose(taskInfo.getTitle() + "---taskInfo.getImage()---->" + taskInfo.getImage());

        ImageLoader2 imageLoader2 = new ImageLoader2(context);
        ImageView imageView = helper.getView(R.id.iv_avatar);
        imageLoader2.displayImage(imageView, taskInfo.getAvatar());

        ImageLoader2 imageLoader = new ImageLoader2(context);
        ImageView imageViewProf = helper.getView(R.id.iv_task);
        imageLoader.displayImageDefault(imageViewProf, taskInfo.getImage());

        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                // Type 1 always shows delete. Type 2 shows it only when the status is 3 (ended).
                if(helper.getItemViewType() == 1) {
                    helper.setVisible(R.id.iv_delete, true);
                }else{
                    if(taskInfo.getStatus() == 3 ){
                        helper.setVisible(R.id.iv_delete, true);
                    }else{
                        helper.setVisible(R.id.iv_delete, false);
                    }
                }

                TextView textView = helper.getView(R.id.tv_time);
                // When TimeUtils.toDays of the end time is positive, whole days are shown.
                // Otherwise the end time itself is taken as the countdown length in seconds.
                long remaining = TimeUtils.toDays(taskInfo.getEndTime());
                if(remaining>0) {
                    textView.setText("剩余" + remaining + "天");
                }else{
                    remaining = taskInfo.getEndTime();

                    // The end instant is fixed on the elapsedRealtime clock, which wall-clock
                    // changes don't move. For an end time of 90 the timer runs 90000 ms in 1000 ms
                    // ticks, and a row re-attached 30 s later restarts with 60000 ms.
                    final long endAt = SystemClock.elapsedRealtime() + remaining * 1000;
                    CountdownTextTimer timer = new CountdownTextTimer(textView, remaining * 1000, 1000);
                    textView.setTag(timer);
                    timer.start();
                    // The countdown stops while the row is off the window and resumes with the time left.
                    textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        // The timer this listener owns; it is replaced by a fresh one on each
                        // attach.
                        private CountdownTextTimer current = timer;

                        @Override
                        public void onViewAttachedToWindow(View v) {
                            // A tag that no longer matches means the row was rebound to another
                            // task or to a days text, so this listener removes itself instead of
                            // touching the new state.
                            if (v.getTag() != current) {
                                v.removeOnAttachStateChangeListener(this);
                                return;
                            }
                            // The timer started at bind, before the row was attached, stops too.
                            current.cancel();
                            // Clamped at zero, so a row re-attached after the end instant gets a
                            // zero-length timer rather than a negative one.
                            current = new CountdownTextTimer(textView,
                                    Math.max(0, endAt - SystemClock.elapsedRealtime()), 1000);
                            v.setTag(current);
                            current.start();
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            if (v.getTag() != current) {
                                v.removeOnAttachStateChangeListener(this);
                                return;
                            }
                            current.cancel();
                        }
                    });
                }
                break;
            case 3:
                helper.setText(R.id.tv_time, "排名：" + taskInfo.getRank());
                break;
        }

    }

}
