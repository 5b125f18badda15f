package com.zeus.sdk.param;

/** Stand-in for the Ares sign-in token; sign-in is not rebuilt. */
public class AresToken {
}
