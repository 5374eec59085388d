package core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Executors for background work: one for disk/network, one for short tasks. */
public final class ExecutorProvider {
   public final ExecutorService io = Executors.newCachedThreadPool();
   public final Executor background = Executors.newSingleThreadExecutor();
}
