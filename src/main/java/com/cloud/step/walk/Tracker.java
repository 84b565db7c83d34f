/*
 * Callbacks for recording timed events and named values, and for handling ad request errors.
 */
package com.cloud.step.walk;

public interface Tracker {


  void recordEvent(String name, long start, long end, float x1, float y1, float x2, float y2, double value);


  void recordValue(String name, double value);


  boolean handle(AdRequest adData, ErrorInfo error);
}
