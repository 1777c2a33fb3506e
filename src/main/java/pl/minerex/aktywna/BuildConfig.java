package pl.minerex.aktywna;

public final class BuildConfig {}
