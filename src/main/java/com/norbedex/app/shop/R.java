package com.norbedex.app.shop;

public final class R {
}
