package app.remote;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final c7.a_2 action;


    public ActionRunnable(c7.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // Both kinds run action.c(); kind only records whether the post was delayed (0) or
        // immediate (1).
        switch(kind) {
            case 0:
                action.c();
                return;
            default:
                action.c();
                return;
        }
    }

}
