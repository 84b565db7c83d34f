// Stand-in for the commercial logger library's log type (com.kwai.adclient.kscommerciallogger).
package com.kwai.adclient.kscommerciallogger.model;

public enum LogType {
    NORMAL, RANGER
}
