package app.account.listeners;

import c.n.a.e.e.a.h_2;

public final class DialogNoOpListener implements h_2.c_2 {
    public static final DialogNoOpListener INSTANCE = new DialogNoOpListener();
}
