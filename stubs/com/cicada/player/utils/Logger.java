// Stand-in for the CicadaPlayer engine's Logger: keeps the log settings it is given.
package com.cicada.player.utils;

import android.content.Context;

public class Logger {
  public enum LogLevel {
    AF_LOG_LEVEL_DEBUG
  }

  private static final Logger INSTANCE = new Logger();
  private boolean consoleLog;
  private LogLevel logLevel;

  public static Logger getInstance(Context context) {
    return INSTANCE;
  }

  public void enableConsoleLog(boolean enable) {
    consoleLog = enable;
  }

  public void setLogLevel(LogLevel level) {
    logLevel = level;
  }
}
