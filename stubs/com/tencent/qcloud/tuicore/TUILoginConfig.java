// Stand-in for TUIKit's TUILoginConfig (login options; only the log level is kept).
package com.tencent.qcloud.tuicore;

public class TUILoginConfig {
    public static final int TUI_LOG_NONE = 0;
    public static final int TUI_LOG_DEBUG = 3;
    public static final int TUI_LOG_INFO = 4;
    public static final int TUI_LOG_WARN = 5;
    public static final int TUI_LOG_ERROR = 6;

    private int logLevel = TUI_LOG_INFO;

    public int getLogLevel() { return logLevel; }

    public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
}
