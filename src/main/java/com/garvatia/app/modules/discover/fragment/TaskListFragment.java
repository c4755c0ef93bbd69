/*
 * Shows one category of the user's tasks in a RecyclerView and lets the user open, abandon or
 * delete them. The TaskType passed to newInstance picks the category. Its integer value is sent to
 * getTaskListByStatus and given to each TaskInfoItem, and the click handlers branch on the item
 * type. loadTasks runs on every resume, whenever the fragment is shown again, and after a
 * successful abandon or delete. Each time, showTasks rebuilds the taskItems list that was handed
 * to the adapter. Every server call goes through ServiceClientImpl with RxJava, and its
 * subscription is added to the inherited compositeDisposable.
 */
package com.garvatia.app.modules.discover.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLog;
import app.util.JsonUtils;
import app.util.ToastUtil;

import butterknife.BindView;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.TaskInfoItem;
import com.garvatia.app.modules.discover.TaskAcceptedActivity;
import com.garvatia.app.modules.discover.TaskDetailV2Activity;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.adapter.TaskAdapter;
import com.google.protobuf.Empty;

import app.base2.BaseFragment2;
import app.messages.TaskInfo;
import app.messages.TaskListByStatusResponse;
import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;

import decoration.DividerDecoration;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class TaskListFragment extends BaseFragment2 {

    /**
     * Read from the "type" argument in initView. It stays null when the fragment has no arguments,
     * so the fragment is meant to be created through newInstance.
     */
    private TaskType taskType;

    @BindView(R.id.ryv_content)
    RecyclerView ryvContent;

    /**
     * Created once in initView and given to TaskAdapter. showTasks clears and refills this same
     * object instead of assigning a new list, and both click listeners index it by adapter
     * position.
     */
    private List<TaskInfoItem> taskItems;
    private TaskAdapter adapter;

    /**
     * Asks for confirmation first. Only the dialog's confirm button sends giveUpTask for the
     * task's id, so cancelling the dialog leaves the task untouched.
     */
    private void abandonTask(TaskInfo taskInfo) {
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
        builder.setMessage("确认放弃该任务？").setCancelable(true).setDefaultConfirm(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is subscribed on the io scheduler and observed on the Android main
                // thread, so the toast and the reload in the callbacks run on the UI thread.
                compositeDisposable.add(ServiceClientImpl.getInstance().giveUpTask(taskInfo.getTaskId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String errorCode, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(Empty empty) {
                        // After a successful give-up, the list is fetched again so the abandoned
                        // task no longer appears without a manual refresh.
                        ToastUtil.showToastMessage(context, "已放弃任务");
                        //放弃成功后，刷新
                        loadTasks();
                    }
                }));
            }
        }).show();
    }

    /**
     * Fetches the tasks whose status matches taskType's value, for example 1 for ACCEPTED, and
     * passes the response's task list to showTasks. A business error only shows a toast, so the
     * list on screen keeps its previous contents.
     */
    private void loadTasks() {
        compositeDisposable.add(ServiceClientImpl.getInstance().getTaskListByStatus(taskType.getValue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<TaskListByStatusResponse>(
                        context) {
                    @Override
                    public void onBusinessError(String errorCode, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(TaskListByStatusResponse taskListResponse) {
                        // Logs the received tasks as JSON through the error logger before they are
                        // displayed.
                        AppLog.logError(JsonUtils.toJson(taskListResponse.getTasks()));
                        showTasks(taskListResponse.getTasks());
                    }
                }));

    }

    /**
     * Stores the enum under "type" as a Serializable, which enums always are. initView reads it
     * back with the same key, so the two keys must stay identical.
     */
    public static TaskListFragment newInstance(TaskType taskType) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", taskType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the whole list. Each TaskInfo is wrapped with the current taskType value, and the
     * adapter is then told that every row changed.
     */
    private void showTasks(List<TaskInfo> taskInfos) {
        taskItems.clear();
        for (TaskInfo item : taskInfos) {
            TaskInfoItem taskInfoItem = new TaskInfoItem(taskType.getValue(),
                    item);
            taskItems.add(taskInfoItem);
        }
        ryvContent.getAdapter().notifyDataSetChanged();
        // The empty layout is set only when the response held no tasks. For example, a reply with
        // zero tasks clears the old rows and then shows list_empty_view.
        if(taskItems.isEmpty()){
            adapter.setEmptyView(R.layout.list_empty_view);
        }
    }

    /**
     * Only a task with status 3 (ended) may be deleted. Any other status gets a toast and no dialog.
     */
    private void confirmDeleteTask(TaskInfo taskInfo) {
        if (taskInfo.getStatus() == 3) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
            builder.setMessage("确认删除该任务？").setCancelable(true).setDefaultConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteTask(taskInfo.getTaskId());
                }
            }).show();
        } else {
            ToastUtil.showToastMessage(context, "该任务尚未结束不允许删除");
        }
    }

    /**
     * Sends deleteTask for the given id. On success it shows a toast and reloads the list. On a
     * business error it shows only the returned message.
     */
    private void deleteTask(String taskId) {
        compositeDisposable.add(ServiceClientImpl.getInstance().deleteTask(taskId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Empty>(
                        context) {
                    @Override
                    public void onBusinessError(String errorCode, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(Empty empty) {
                        ToastUtil.showToastMessage(context, "删除成功");
                        loadTasks();
                    }
                }));

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // getArguments() is null when the fragment was not built by newInstance, and in that case
        // taskType is not set.
        if (getArguments() != null) {
            taskType = (TaskType) getArguments().getSerializable("type");
        }
        // The list must exist before the adapter is built and before any loadTasks result arrives,
        // because showTasks writes into it.
        taskItems = new ArrayList<>();
        ryvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TaskAdapter(context, taskItems);
        ryvContent.setAdapter(adapter);
        ryvContent.addItemDecoration(
                new DividerDecoration.DividerBuilder(context).colorResId(R.color.divider)
                        .sizeResId(R.dimen.divider_size)
                        .build());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, and it indexes taskItems because the
                // adapter was given that list.
                TaskInfoItem taskInfoItem = taskItems.get(position);
                if (taskInfoItem == null) return;
                TaskInfo item = taskInfoItem.getTaskInfo();
                // Copies the task's id, avatar, user name, address, content and image into a
                // MapMarker, which is passed as an Intent extra to the detail screen.
                MapMarker mapMarker = new MapMarker();
                mapMarker.setTaskId(item.getTaskId());
                mapMarker.setAvatar(item.getAvatar());
                mapMarker.setUserName(item.getUserName());
                mapMarker.setAddress(item.getAddress());
                mapMarker.setContent(item.getContent());
                mapMarker.setImage(item.getImage());
                // Branches on the item type. Type 1 (the ACCEPTED value) opens
                // TaskAcceptedActivity. Types 2 and 3 (PUBLISHED and FINISHED) open
                // TaskDetailV2Activity. Any other value opens nothing.
                switch (taskInfoItem.getItemType()) {
                    case 1:
                        Intent intent =
                                new Intent(context, TaskAcceptedActivity.class);
                        mapMarker.setType(2);//接任务的view
                        // This screen reads the marker under the key "mapMarker", and the marker's
                        // type is set to 2 before it is sent.
                        intent.putExtra("mapMarker", mapMarker);
                        startActivity(intent);
                        break;
                    case 2:
                    case 3:
                        Intent i = new Intent(context, TaskDetailV2Activity.class);
                        // The detail screen takes the marker under the key "marker", not
                        // "mapMarker", and its type is left as constructed.
                        i.putExtra("marker", mapMarker);
                        startActivity(i);
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskInfoItem taskInfoItem = taskItems.get(position);
                int id = view.getId();
                // Delete icon: type 1 abandons the task, type 2 deletes only when its status is 3 (ended),
                // and type 3 does nothing.
                if (id == R.id.iv_delete) {
                    if (taskInfoItem.getItemType() == 1) {
                        abandonTask(taskInfoItem.getTaskInfo());
                    } else if (taskInfoItem.getItemType() == 3) {

                    } else if (taskInfoItem.getItemType() == 2) {
                        TaskInfo taskInfo = taskInfoItem.getTaskInfo();
                        if (taskInfo.getStatus() == 3) {
                            //删除任务
                            confirmDeleteTask(taskInfo);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_list;
    }


    /**
     * Each constant carries the integer sent to the server and given to list items. Declaration
     * order does not match the values: FINISHED is declared second but has value 3. Code must use
     * getValue(), not ordinal().
     */
    public enum TaskType {
        ACCEPTED(1),//接任务
        FINISHED(3),
        PUBLISHED(2);//发布任务
        private int value;

        TaskType(int i) {
            this.value = i;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Only becoming visible triggers a reload. Being hidden does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadTasks();
        }
    }

    /**
     * Reloads on every resume, so a task changed in another screen is shown current when the user
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadTasks();
    }
}
