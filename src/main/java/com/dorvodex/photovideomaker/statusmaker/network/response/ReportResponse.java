/*
 * Gson fills success from the reply to ApiService's report call.
 */
package com.dorvodex.photovideomaker.statusmaker.network.response;

public class ReportResponse {
    public boolean success;
}
