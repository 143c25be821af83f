/*
 * A Runnable that rewrites the view model's state once. It rebuilds the row map without the QUEUED
 * rows and applies the copy that clears the batch fields. It retries through compareAndSet, so a
 * state change made by another writer between the read and the write is not overwritten.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Posted after a batch is cancelled: the rows still queued by it are dropped and the screen no
 * longer shows a batch running.
 */
public final class InstallFlow$cancelInFlightBatch$1 implements Runnable {
    public final InstallFlow flow;
    public final byte kind;

    public InstallFlow$cancelInFlightBatch$1(InstallFlow flow, byte kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MutableStateFlow stateFlow = this.flow.owner.viewModel.stateFlow;
        Object value;
        InstalledUiState next;
        do {
            value = stateFlow.getValue();
            // Rows {a: QUEUED, b: any other status} become {b}. The new LinkedHashMap keeps the
            // remaining rows in their old order.
            LinkedHashMap rows = new LinkedHashMap();
            for (Map.Entry entry : (Iterable<Map.Entry>) ((InstalledUiState) value).rowStates.entrySet()) {
                if (((Cell) entry.getValue()).status != InstallStatus.QUEUED) {
                    rows.put(entry.getKey(), entry.getValue());
                }
            }
            // Mask 3342335 keeps all but the row map, the batch flag and the batch size.
            next = InstalledUiState.copy((InstalledUiState) value, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, rows, null, false, 0, null, 0, 3342335);
        } while (!stateFlow.compareAndSet(value, next));
    }
}
