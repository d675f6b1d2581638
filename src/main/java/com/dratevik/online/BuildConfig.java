package com.dratevik.online;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
