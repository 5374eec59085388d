/*
 * Function object whose index picks one of four unrelated jobs, each using the stored long. Index
 * 0 draws an outline around content, index 1 resumes a continuation with a mapped value, and index
 * 2 writes handle options into a sink. Any other index queries the workspec table for rows
 * enqueued at or after the stored time and maps each row into a WorkSpecRecord. Any throwable
 * escaping a branch is rethrown unchanged.
 */
package app.core;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value runs
     * the database query.
     */
    public final int index;
    /**
     * Passed to every branch, not only to the query: it is the SizeProvider argument in case 0,
     * the mapper input in case 1 and the options value in case 2.
     */
    public final long sinceTime;

    public WorkSpecQuery(int i, long j) {
        this.index = i;
        this.sinceTime = j;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            Unit unit = Unit.INSTANCE;
            long sinceMs = this.sinceTime;
            switch (this.index) {
                case 0:
                    OutlineDrawScope drawScope = (OutlineDrawScope) input;
                    // The high 32 bits of the packed size hold the width's float bits, so a width
                    // of 200f gives a value of 100f here.
                    float strokeWidth = Float.intBitsToFloat((int) (drawScope.drawContext.getSize() >> 32)) / 2.0f;
                    ShapeClip shapeClip = DrawUtils.outlineFor(drawScope, strokeWidth);
                    SizeProvider sizeProvider = new SizeProvider(5, sinceMs);
                    return drawScope.drawWithContent(new DrawBlock(strokeWidth, shapeClip, sizeProvider, 0));
                case 1:
                    ContinuationCallback continuationCallback = (ContinuationCallback) input;
                    Function1 function1 = continuationCallback.mapper;
                    // Both the mapper and the continuation must be present; if either is null
                    // nothing is resumed and Unit is returned.
                    if (function1 != null) {
                        ResumableContinuation continuation = continuationCallback.continuation;
                        if (continuation != null) {
                            Object result;
                            try {
                                // A throwing mapper does not escape. Its throwable is wrapped in a
                                // FailureResult and delivered to the continuation as the result.
                                result = function1.invoke(sinceMs);
                            } catch (Throwable e) {
                                result = new FailureResult(e);
                            }
                            continuation.resumeWith(result);
                        }
                    }
                    return unit;
                case 2:
                    ((WorkSpecSink) input).set(TextRangeUtils.handleInfoKey,
                            new WorkQueryOptions(SelectionHandle.Cursor, sinceMs, WorkPriority.Middle, true));
                    return unit;
                default:
                    SessionHandle delegate = (SessionHandle) input;
                    // getClass() is called only to throw NullPointerException straight away if
                    // input is null.
                    delegate.getClass();
                    // Selects rows with last_enqueue_time at or after the bound value and a state
                    // code of 2, 3 or 5, newest enqueue first.
                    String sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                    WorkQueryStatement statement = delegate.prepare(sql);
                    try {
                        // SQL parameters are 1-based, so this binds the single ? in the query.
                        statement.bindLong(1, sinceMs);
                        // All 33 column positions are looked up once before the loop, so each row
                        // is read by position.
                        int columnIndex = CursorColumnIndex.getColumnIndexOrThrow(statement, "id");
                        int columnIndex2 = CursorColumnIndex.getColumnIndexOrThrow(statement, "state");
                        int columnIndex3 = CursorColumnIndex.getColumnIndexOrThrow(statement, "worker_class_name");
                        int columnIndex4 = CursorColumnIndex.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int columnIndex5 = CursorColumnIndex.getColumnIndexOrThrow(statement, "input");
                        int columnIndex6 = CursorColumnIndex.getColumnIndexOrThrow(statement, "output");
                        int columnIndex7 = CursorColumnIndex.getColumnIndexOrThrow(statement, "initial_delay");
                        int columnIndex8 = CursorColumnIndex.getColumnIndexOrThrow(statement, "interval_duration");
                        int columnIndex9 = CursorColumnIndex.getColumnIndexOrThrow(statement, "flex_duration");
                        int columnIndex10 = CursorColumnIndex.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int columnIndex11 = CursorColumnIndex.getColumnIndexOrThrow(statement, "backoff_policy");
                        int columnIndex12 = CursorColumnIndex.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int columnIndex13 = CursorColumnIndex.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int columnIndex14 = CursorColumnIndex.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int columnIndex15 = CursorColumnIndex.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int columnIndex16 = CursorColumnIndex.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int columnIndex17 = CursorColumnIndex.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int columnIndex18 = CursorColumnIndex.getColumnIndexOrThrow(statement, "period_count");
                        int columnIndex19 = CursorColumnIndex.getColumnIndexOrThrow(statement, "generation");
                        int columnIndex20 = CursorColumnIndex.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int columnIndex21 = CursorColumnIndex.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int columnIndex22 = CursorColumnIndex.getColumnIndexOrThrow(statement, "stop_reason");
                        int columnIndex23 = CursorColumnIndex.getColumnIndexOrThrow(statement, "trace_tag");
                        int columnIndex24 = CursorColumnIndex.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int columnIndex25 = CursorColumnIndex.getColumnIndexOrThrow(statement, "required_network_type");
                        int columnIndex26 = CursorColumnIndex.getColumnIndexOrThrow(statement, "required_network_request");
                        int columnIndex27 = CursorColumnIndex.getColumnIndexOrThrow(statement, "requires_charging");
                        int columnIndex28 = CursorColumnIndex.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int columnIndex29 = CursorColumnIndex.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int columnIndex30 = CursorColumnIndex.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int columnIndex31 = CursorColumnIndex.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int columnIndex32 = CursorColumnIndex.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int columnIndex33 = CursorColumnIndex.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        // Stays empty when no row matches, so callers get an empty list rather
                        // than null.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(columnIndex);
                            // The stored integer state is converted to a WorkState by
                            // WorkConverters; the policy and network columns below are converted
                            // the same way.
                            WorkState state = WorkConverters.intToState((int) statement.getLong(columnIndex2));
                            String workerClassName = statement.getText(columnIndex3);
                            String inputMergerClassName = statement.getText(columnIndex4);
                            byte[] inputBlob = statement.getBlob(columnIndex5);
                            WorkData emptyData = WorkData.EMPTY;
                            // Both the input and output blobs are converted to WorkData.
                            WorkData inputData = CommonHelpers.toData(inputBlob);
                            WorkData outputData = CommonHelpers.toData(statement.getBlob(columnIndex6));
                            long initialDelay = statement.getLong(columnIndex7);
                            long intervalDuration = statement.getLong(columnIndex8);
                            long flexDuration = statement.getLong(columnIndex9);
                            // Integer columns are read as long and narrowed with (int), which
                            // keeps only the low 32 bits.
                            int runAttemptCount = (int) statement.getLong(columnIndex10);
                            BackoffMode backoffPolicy = WorkConverters.intToBackoffPolicy((int) statement.getLong(columnIndex11));
                            long backoffDelayDuration = statement.getLong(columnIndex12);
                            long lastEnqueueTime = statement.getLong(columnIndex13);
                            long minimumRetentionDuration = statement.getLong(columnIndex14);
                            long scheduleRequestedAt = statement.getLong(columnIndex15);
                            // Flag columns map 0 to false and any other value to true.
                            boolean runInForeground = (int) statement.getLong(columnIndex16) != 0;
                            QuotaPolicy outOfQuotaPolicy = WorkConverters.intToOutOfQuotaPolicy((int) statement.getLong(columnIndex17));
                            int periodCount = (int) statement.getLong(columnIndex18);
                            int generation = (int) statement.getLong(columnIndex19);
                            long nextScheduleTimeOverride = statement.getLong(columnIndex20);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndex21);
                            int stopReason = (int) statement.getLong(columnIndex22);
                            // Only trace_tag and backoff_on_system_interruptions are checked for
                            // SQL NULL; every other column is read directly.
                            boolean traceTagNull = statement.isNull(columnIndex23);
                            Boolean backoffOnSystemInterruptions = null;
                            String traceTag = traceTagNull ? null : statement.getText(columnIndex23);
                            Number interruptionsValue;
                            if (statement.isNull(columnIndex24)) {
                                interruptionsValue = null;
                            } else {
                                interruptionsValue = (int) statement.getLong(columnIndex24);
                            }
                            // The flag stays null when the column is NULL. Otherwise 0 gives false
                            // and any other value gives true, so a null Boolean means unset rather
                            // than false.
                            if (interruptionsValue != null) {
                                backoffOnSystemInterruptions = interruptionsValue.intValue() != 0;
                            }
                            NetworkKind networkType = WorkConverters.intToNetworkType((int) statement.getLong(columnIndex25));
                            NetworkRequestData networkRequest = WorkConverters.byteArrayToNetworkRequest(statement.getBlob(columnIndex26));
                            boolean requiresCharging = (int) statement.getLong(columnIndex27) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(columnIndex28) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(columnIndex29) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(columnIndex30) != 0;
                            long triggerContentUpdateDelay = statement.getLong(columnIndex31);
                            long triggerMaxContentDelay = statement.getLong(columnIndex32);
                            // The network request and the content URI triggers are stored as blobs
                            // and decoded here.
                            LinkedHashSet contentUriTriggers = WorkConverters.byteArrayToSetOfTriggers(statement.getBlob(columnIndex33));
                            // The constraint columns are grouped into one ConstraintsData, which
                            // the record below takes as a single argument.
                            ConstraintsData constraints = new ConstraintsData(networkRequest, networkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                                    triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Records are appended in cursor order, so the list keeps the
                            // newest-first ordering of the query.
                            arrayList.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, inputData,
                                    outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount,
                                    backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                                    scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                    nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                                    backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        // Runs on both normal return and exceptions, so the statement is closed
                        // even when a column lookup or a row conversion throws.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // The method never returns normally; the throw here only lets javac see the branch
            // end, while sneakyThrow rethrows the original throwable, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is and javac
        // does not require a throws clause for checked types.
        throw (T) thrown;
    }
}
