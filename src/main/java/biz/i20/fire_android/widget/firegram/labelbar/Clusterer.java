/*
 * Groups time-positioned labels so that none end up closer together than a minimum step. cluster
 * copies and sorts the input by position, then calls clusterPairs again and again. Each pass
 * merges adjacent pairs that lie too close. It stops once a pass returns a list of the same size,
 * meaning nothing merged. Each pass empties the list it receives, so the caller's list is never
 * touched.
 */
package biz.i20.fire_android.widget.firegram.labelbar;

import biz.i20.fire_android.widget.firegram.model.Clusterable;
import biz.i20.fire_android.widget.firegram.model.Label;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Clusterer {

    private long minStep;

    public Clusterer(long minStep) {
        this.minStep = minStep;
    }

    /**
     * Returns single labels and merged clusters in position order; an empty input yields an empty
     * list after one pass.
     */
    public List<? extends Clusterable<Label>> cluster(List<Label> labels) {
        List<Label> sorted = new ArrayList<>(labels);
        Collections.sort(sorted, Label::compare);
        List<Clusterable<Label>> collected = new ArrayList<>(sorted);
        // merge neighbouring pairs until the list stops shrinking
        while (collected.size() != (collected = clusterPairs(collected, minStep)).size());
        return collected;
    }

    /**
     * Walks the list from the front and removes items as it goes, so the argument is empty on
     * return. The first two items are merged when their distance is strictly below minDist;
     * otherwise only the first is kept. For example, with minDist 1500, items at 0 and 1000 merge
     * and an item at 2000 stays alone.
     */
    private List<Clusterable<Label>> clusterPairs(List<? extends Clusterable<Label>> labels, long minDist) {
        List<Clusterable<Label>> ret = new ArrayList<>();
        while (!labels.isEmpty()) {
            if (labels.size() < 2) {
                ret.add(labels.remove(0));
                continue;
            }
            Clusterable<Label> first = labels.get(0);
            Clusterable<Label> second = labels.get(1);
            long delta = Math.abs(first.getPositionMillis() - second.getPositionMillis());
            // Removing the head first means the next iteration compares second with the item that
            // follows it.
            labels.remove(first);
            if (delta < minDist) {
                labels.remove(second);
                ret.add(first.mergeWith(second));
            } else {
                ret.add(first);
            }
        }
        return ret;
    }
}
