// Stand-in for the commercial logger library's sub-business type (com.kwai.adclient.kscommerciallogger).
package com.kwai.adclient.kscommerciallogger.model;

public enum SubBusinessType {
    AD_LOG
}
