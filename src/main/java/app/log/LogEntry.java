/*
 * Holds seven text fields, set only by the constructor. toString renders them as one
 * comma-separated log line.
 */
package app.log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.common.StringUtils;

/**
 * 日志实体
 */
public final class LogEntry {

    private String header, category, tag, code, detail, extra, trailer;

    /**
     * 构造函数
     */
    public LogEntry(String header, String category, String tag,
                    String code, String detail, String extra,
                    String trailer) {
        this.header = header;
        this.category = category;
        this.tag = tag;
        this.code = code;
        this.detail = detail;
        this.extra = extra;
        this.trailer = trailer;
    }

    @Override
    public final String toString() {
        // The timestamp is taken when toString runs, not when the entry is built. detail, extra
        // and trailer are cut to their first 20 characters, so a 25-character detail keeps only
        // 20. Values that StringUtils.isEmpty reports as empty are appended unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer sb = new StringBuffer(sdf.format(Calendar.getInstance().getTime()))
                .append("," + header).append("," + category).append("," + tag)
                .append("," + code).append("," + (StringUtils.isEmpty(detail) ? detail : (detail.length() >= 20 ? detail.substring(0, 20) : detail)))
                .append("," + (StringUtils.isEmpty(extra) ? extra : (extra.length() >= 20 ? extra.substring(0, 20) : extra)))
                .append("," + (StringUtils.isEmpty(trailer) ? trailer : (trailer.length() >= 20 ? trailer.substring(0, 20) : trailer)));

        return sb.toString();
    }

}
