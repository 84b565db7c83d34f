// Stand-in for the commercial logger library's business type (com.kwai.adclient.kscommerciallogger): the ad format
// an event belongs to.
package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType {
    AD_REWARD, AD_NATIVE, OTHER
}
