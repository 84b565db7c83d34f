/*
 * Decides whether a throwable counts as a crash of interest by matching the stack traces of the
 * throwable and up to four of its causes against allow and block lists from CrashFilterRules.
 * isCrashThrowable collects the stacks, and anyStackMatches stops at the first stack that passes.
 * isCrashStack needs a class name containing some allowed substring and no class name containing
 * any blocked substring. Matching is by substring on class names, so a short entry can match many
 * classes.
 */
package com.kwad.sdk.crash.stack;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.crash.CrashFilterRules;

import java.util.ArrayList;
import java.util.List;

public final class CrashFilter {

    private static boolean anyStackMatches(@NonNull List<StackTraceElement[]> stacks) {
        for (StackTraceElement[] stack : stacks) {
            if (isCrashStack(stack)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCrashStack(StackTraceElement[] stack) {
        if (stack == null || stack.length == 0) {
            return false;
        }
        String[] allowClasses = CrashFilterRules.getInstance().getAllowedClasses();
        // No allow list configured: every stack counts
        if (allowClasses == null || allowClasses.length == 0) {
            // This return comes before the block list is read, so blocked substrings have no
            // effect without an allow list.
            return true;
        }
        // A one-element array holds the result. The assignment inside the condition both stores
        // the match and ends the loop at the first allowed substring found.
        final boolean[] result = {false};

        for (String allowClass : allowClasses) {
            if (result[0] = hasClassContaining(stack, allowClass)) {
                break;
            }
        }
        if (result[0]) {
            // The block list is read only after an allow match. Any blocked substring anywhere in
            // the same stack cancels it, so a stack holding both an allowed and a blocked class
            // returns false.
            String[] blockClasses = CrashFilterRules.getInstance().getBlockedClasses();
            for (String blockClass : blockClasses) {
                if (hasExcludedClass(stack, blockClass)) {
                    result[0] = false;
                    break;
                }
            }
        }

        return result[0];
    }

    private static boolean hasExcludedClass(StackTraceElement[] stack,
                                            String excludedPart) {
        for (StackTraceElement element : stack) {
            String name = element.getClassName();
            if (!TextUtils.isEmpty(name) && name.contains(excludedPart)) {
                AdLogger.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + name + StringDecoder.decode("") + excludedPart);
                return true;
            }
        }
        return false;
    }

    public static boolean isCrashThrowable(@NonNull Throwable e) {
        List<StackTraceElement[]> stackList = new ArrayList<>(5);
        // Walks at most five levels of the cause chain and stops early when getCause returns null.
        // This also bounds a chain whose causes loop back on themselves.
        for (int i = 0; i < 5; i++) {
            stackList.add(e.getStackTrace());
            e = e.getCause();
            if (e == null) {
                break;
            }
        }
        return anyStackMatches(stackList);
    }

    private static boolean hasClassContaining(@NonNull StackTraceElement[] stack,
                                              String targetSubstring) {
        for (StackTraceElement stackTraceElement : stack) {
            String className = stackTraceElement.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(targetSubstring)) {
                AdLogger.debug(StringDecoder.decode(""),
                        StringDecoder.decode("")
                                + className + StringDecoder.decode("") + targetSubstring);
                return true;
            }
        }
        return false;
    }
}
