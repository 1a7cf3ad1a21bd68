package com.app.pinealgland.data.local;

/**
 * An entity built from a protobuf message of the home list: it reads its fields from the message.
 */
public interface Proto<T> {

    void parseProto(T data);
}
