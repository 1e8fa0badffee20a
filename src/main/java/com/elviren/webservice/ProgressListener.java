/*
 * Callback receiving bytes written, total content length, and a completion flag.
 */
package com.elviren.webservice;

public interface ProgressListener {
    void update(long bytesWritten, long contentLength, boolean done);
}
