// Stand-in for JPush (a push service): the answer to an alias operation. Not the real SDK.
package cn.jpush.android.api;

public class JPushMessage {
    private final String action;
    private final String alias;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String action, String alias, int sequence, int errorCode) {
        this.action = action;
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAction() {
        return action;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
