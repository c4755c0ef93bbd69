/*
 * Hosts the app's main screen. On creation it starts the home watcher, inflates the layout, stops
 * the background play service if its flag says it is running, keeps the screen on and attaches the
 * recommendation page. When an intent arrives from floating-window playback with video info, the
 * video is handed on in one of two ways: an event is posted on the RxBus for list playback, or an
 * added or reshown player fragment gets the same bundle. Back presses go to BackHandlerHelper
 * first, then handleBackSpace, and finish the activity only if neither consumes them.
 */
package com.aliyun.video

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.aliyun.apsaravideo.AppHomeWatcher
import com.aliyun.apsaravideo.videocommon.message.OpenVideoPlayPageEvent
import com.aliyun.auiplayerserver.bean.VideoInfo
import com.aliyun.player.alivcplayerexpand.background.PlayServiceHelper
import com.aliyun.video.common.ui.BackHandlerHelper
import com.aliyun.video.common.ui.BaseActivity
import com.aliyun.video.common.ui.BaseFragment
import com.aliyun.video.databinding.AliyunVideoActivityMainBinding
import com.aliyun.video.homepage.recommend.RecommendFragment
import com.aliyun.video.play.AliyunPlayerSkinFragment
import app.util.RxBus

//拿到推荐界面布局,添加RecommendFragment,并切换显示
class MainActivity : BaseActivity() {
    private lateinit var mViewBinding: AliyunVideoActivityMainBinding

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.root.removeCallbacks(null)
    }

    private fun initFragment() {
        val fc: Int = R.id.mFragmentContainer
        var fragment =
            supportFragmentManager.findFragmentByTag("RecommendFragment") as BaseFragment?
        if (fragment == null) {
            fragment = RecommendFragment() //实例化
        }
        // Arguments are reset to null, so the recommendation page never carries a bundle from an
        // earlier call.
        fragment?.arguments = null
        val beginTransaction = supportFragmentManager.beginTransaction()
        // A new fragment is added under the same tag used for the lookup. An existing one is only
        // shown if hidden, and nothing is committed when it is already visible. The root page is
        // kept off the back stack, so back leaves the screen instead of emptying it.
        if (!fragment!!.isAdded) {
            beginTransaction.add(fc, fragment, "RecommendFragment")
                .commit()
        } else {
            if (fragment.isHidden) {
                beginTransaction.show(fragment).commit()
            }
        }

    }

    override fun onBackPressed() {
        // The order matters: fragments handling back through BackHandlerHelper win over
        // handleBackSpace, and finish runs only when both return false.
        if (BackHandlerHelper.handleBackPress(this)) {
            return
        }
        if (handleBackSpace()) {
            return
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHomeWatcher.InnerHolder.mInstance.startWatch(application)
        mViewBinding = AliyunVideoActivityMainBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        // This runs only when the helper's static flag shows the service was started, so a fresh
        // launch without the service skips the stop call.
        if (PlayServiceHelper.mServiceStart) {
            PlayServiceHelper.stopService(this)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initFragment()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent below would still return the intent that first launched the
        // activity, not the one just delivered.
        setIntent(intent)

        val i = getIntent()
        if (i != null){
            val fromPip = i.getBooleanExtra("from_float_play", false)
            val videoInfo = i.getParcelableExtra<VideoInfo>("video_info")
            val fullScreen = i.getIntExtra("full_screen", 0)
            val from = i.getIntExtra("from", 0)
            // Both conditions must hold. A plain relaunch with no from_float_play flag, or with no
            // video_info, changes nothing on screen.
            if (fromPip && videoInfo != null) {
                //从短视频小窗口进入沉浸模式

                if (from == 0) {
                    //从短视频列表过来的
                    val bundle = Bundle()
                    bundle.putParcelable("video_info", videoInfo)
                    bundle.putBoolean("continue_play", true)
                    bundle.putBoolean("from_list", true)
                    bundle.putInt("full_screen", fullScreen)
                    // Example: from = 0 with full_screen = 1 posts a bundle with from_list true
                    // and full_screen 1. The event's subscribers open the page, and this method
                    // returns without touching fragments.
                    RxBus.getInstance().post(OpenVideoPlayPageEvent(from, bundle))
                    return
                }
                // Any nonzero from falls through to here, for instance 1. The bundle is the same
                // except that from_list is false.
                val bundle = Bundle()
                bundle.putParcelable("video_info", videoInfo)
                bundle.putBoolean("continue_play", true)
                bundle.putBoolean("from_list", false)
                bundle.putInt("full_screen", fullScreen)
                val fc: Int = R.id.mFragmentContainer
                var fragment =
                    supportFragmentManager.findFragmentByTag("normal_half_screen_fragment") as BaseFragment?
                if (fragment == null) {
                    fragment = AliyunPlayerSkinFragment() //实例化
                }
                fragment?.arguments = bundle
                val beginTransaction = supportFragmentManager.beginTransaction()
                // Unlike the root page, the player goes on the back stack, so back pops it and
                // returns to the recommendation page.
                if (!fragment!!.isAdded) {
                    beginTransaction.add(fc, fragment, "normal_half_screen_fragment")
                        .addToBackStack(null).commit()
                } else {
                    (fragment as AliyunPlayerSkinFragment).applyArguments()
                    // If the player is already visible, no transaction is committed, and the
                    // arguments call above is the only change.
                    if (fragment.isHidden) {
                        beginTransaction.show(fragment).addToBackStack(null).commit()
                    }
                }
            }

        }
     }

}
