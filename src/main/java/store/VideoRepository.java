package store;

import com.garvatia.app.model.entity.VideoInfo;

import org.litepal.LitePal;

import java.util.List;

/**
 * Reads the local video library.
 */
public class VideoRepository {

    /** The user's clips, newest first; empty (never null) when there are none. */
    public static List<VideoInfo> findByUserId(int userId) {
        return LitePal.where("userId = ?", String.valueOf(userId)).order("createTime desc").find(VideoInfo.class);
    }
}
