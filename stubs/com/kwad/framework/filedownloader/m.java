// Stand-in for the bundled file downloader's task listener (com.kwad.framework.filedownloader.m): every callback
// empty, callers override the ones they need.
package com.kwad.framework.filedownloader;

public class m {
    /** The task finished, done or not (see its status). */
    public void c(a_2 task) {
    }

    /** The task failed with the error. */
    public void a(a_2 task, Throwable e) {
    }
}
