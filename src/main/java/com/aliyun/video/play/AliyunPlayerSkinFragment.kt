package com.aliyun.video.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aliyun.auiplayerserver.bean.VideoInfo
import com.aliyun.video.R
import com.aliyun.video.common.ui.BaseFragment
import com.aliyun.video.common.ui.FragmentBindingDelegate
import com.aliyun.video.databinding.AlivcPlayerLayoutSkinBinding

/**
 * The video detail page: the player and the video's title, for the video its arguments name.
 */
class AliyunPlayerSkinFragment : BaseFragment() {

    private val mViewBinding by FragmentBindingDelegate(AlivcPlayerLayoutSkinBinding::class.java)

    var videoInfo: VideoInfo? = null
        private set
    var continuePlay = false
        private set
    var fromList = false
        private set
    var fullScreen = 0
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.alivc_player_layout_skin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyArguments()
    }

    /**
     * Shows the video the arguments name; called again when they are replaced while the page is
     * shown.
     */
    fun applyArguments() {
        val args = arguments ?: return
        videoInfo = args.getParcelable("video_info")
        continuePlay = args.getBoolean("continue_play")
        fromList = args.getBoolean("from_list")
        fullScreen = args.getInt("full_screen")
        mViewBinding.mVideoTitle.text = videoInfo?.title
    }
}
