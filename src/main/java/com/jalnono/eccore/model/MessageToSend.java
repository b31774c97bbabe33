package com.jalnono.eccore.model;

/**
 * A chat push written while offline: the topic it goes to and its JSON body.
 */
public class MessageToSend {

    String topic;
    String body;

    /**
     * The body is kept as JSON text; nothing here parses or checks it.
     */
    public MessageToSend(String topic, String body) {
        this.topic = topic;
        this.body = body;
    }

    public String getTopic() {
        return topic;
    }

    public String getBody() {
        return body;
    }
}
