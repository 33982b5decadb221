package com.dorrotor.dzeventscollector;

/**
 * One batch of stored events: the events as JSON-array text and their row ids, comma-separated
 * (for example "4,5,6"). Both are "" when nothing is left to send.
 */
public class DZDBResponse {
    private final String data;
    private final String eventIdsList;

    public DZDBResponse(String data, String eventIdsList) {
        this.data = data;
        this.eventIdsList = eventIdsList;
    }

    public String getData() {
        return data;
    }

    public String getEventIdsList() {
        return eventIdsList;
    }
}
