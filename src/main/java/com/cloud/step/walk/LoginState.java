/*
 * Whether the user is logged in, logged out, or not yet known.
 */
package com.cloud.step.walk;

public enum LoginState {
    UNKNOWN, LOGGED_IN, LOGGED_OUT
}
