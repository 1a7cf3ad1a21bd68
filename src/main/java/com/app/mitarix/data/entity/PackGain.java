package com.app.mitarix.data.entity;

/**
 * What a package order gained; the screens read none of it yet.
 */
public class PackGain {
}
