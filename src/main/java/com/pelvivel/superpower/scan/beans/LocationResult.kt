/*
 * Holds a rectangle as integer top and left offsets plus width and height.
 */
package com.pelvivel.superpower.scan.beans

data class LocationResult(var top:Int,
                          var left:Int,
                          var width:Int,
                          var height:Int)
