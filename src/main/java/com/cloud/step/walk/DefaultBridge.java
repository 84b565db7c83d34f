/*
 * Adds nothing to BaseWrapper; it only passes the WrappedHandle to the parent constructor.
 */
package com.cloud.step.walk;

public class DefaultBridge extends BaseWrapper {

    public DefaultBridge(WrappedHandle view) {
        super(view);
    }
}
