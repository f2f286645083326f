package app.remote;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final kotlin.jvm.functions.Function0 action;


    public ActionRunnable(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // Both kinds run action.invoke(); kind only records whether the post was delayed (0) or
        // immediate (1).
        switch(kind) {
            case 0:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }

}
