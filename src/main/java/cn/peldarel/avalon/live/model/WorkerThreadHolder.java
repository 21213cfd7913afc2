/*
 * Creates the worker lazily and keeps it in a static field.
 */
package cn.peldarel.avalon.live.model;

/**
 * Holds the one Agora worker of the game room's voice (the TRTC one, TRTCWorkerThread, is made
 * per room instead). The worker is made on first use.
 */
public class WorkerThreadHolder {

    private static WorkerThread sWorkerThread;

    private WorkerThreadHolder() {
    }

    /**
     * Synchronized, so two threads asking at once still share one worker.
     */
    public static synchronized WorkerThread getWorkerThread() {
        if (sWorkerThread == null) {
            sWorkerThread = new WorkerThread();
        }
        return sWorkerThread;
    }
}
