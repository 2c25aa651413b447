/*
 * Static helpers that run lists, arrays and SparseArrays through Lightweight-Stream-API pipelines
 * and return new lists, maps or single elements. Every method taking an Iterable goes through
 * stream, which swaps a null input for an empty list, so those methods yield an empty result, the
 * default or no callback instead of failing.
 */
package ru.zalvero.base.util;

import android.support.annotation.Nullable;
import android.util.Pair;
import android.util.SparseArray;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static <T, R> List<R> map(Iterable<T> data, Function<? super T, ? extends R> mapFunction) {
        // transform wraps the input in a stream, applies one stream step and collects the result
        // into a new List; select, filter, filterNot and sort share this path.
        return transform(data, listStream -> listStream.map(mapFunction));
    }

    public static <T, R> List<R> map(T[] data, Function<? super T, ? extends R> mapFunction) {
        return map(Arrays.asList(data), mapFunction);
    }

    public static <T> List<T> select(Iterable<?> data, Class<T> resultClass) {
        // Keeps only instances of resultClass, cast to it; for example [1, "a", 2] with
        // Integer.class gives [1, 2].
        return transform(data, listStream -> listStream.select(resultClass));
    }

    public static <T> List<T> filter(Iterable<T> data, Predicate<? super T> predicate) {
        return transform(data, listStream -> listStream.filter(predicate));
    }

    public static <T> List<T> filterNot(Iterable<T> data, Predicate<? super T> predicate) {
        return transform(data, listStream -> listStream.filterNot(predicate));
    }

    public static <T> void forEach(Iterable<T> data, Consumer<? super T> consumer) {
        stream(data).forEach(consumer);
    }

    public static <T> void doForFirst(Iterable<T> data, Predicate<? super T> predicate,
                                      Consumer<? super T> consumer) {
        // The consumer runs on the first match only, and not at all when nothing matches.
        first(data, predicate).ifPresent(consumer);
    }

    public static <T> T findFirst(Iterable<T> data, Predicate<? super T> predicate, T defaultValue) {
        // The default comes back both when nothing matches and when data is null.
        return first(data, predicate).orElse(defaultValue);
    }

    public static <T> T findFirst(T[] data, Predicate<? super T> predicate, T defaultValue) {
        return findFirst(Arrays.asList(data), predicate, defaultValue);
    }

    @Nullable
    public static <T> T findFirst(T[] data, Predicate<? super T> predicate) {
        return findFirst(Arrays.asList(data), predicate, null);
    }

    @Nullable
    public static <T> T findFirst(Iterable<T> data, Predicate<? super T> predicate) {
        return findFirst(data, predicate, null);
    }

    public static <T, R> Map<R, List<T>> toMap(Iterable<T> data, Function<? super T, ? extends R> keyMapper) {
        // Groups elements into lists by key, keeping input order inside each list; for example
        // "ab", "c", "de" keyed by length map 2 to [ab, de] and 1 to [c].
        return stream(data).groupBy(keyMapper).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    public static <T, K, V> Map<K, V> toMap(Iterable<T> data, Function<T, K> keyGen, Function<T, V> functionGen) {
        // Pairs whose value is null are dropped before collecting, so a key whose functionGen
        // result is null is absent from the map instead of mapped to null.
        return stream(data).map(value -> Pair.create(keyGen.apply(value), functionGen.apply(value)))
                .filter(pair -> pair.second != null)
                .collect(pairToMap());
    }

    public static <T> List<T> asList(T... data) {
        return Stream.of(data).toList();
    }

    private static <T, R> List<R> transform(
            Iterable<T> data,
            Function<Stream<T>, Stream<R>> streamFunction
    ) {
        return toList(streamFunction.apply(stream(data)));
    }

    private static <T> Stream<T> stream(Iterable<T> data) {
        return Stream.of(preventNull(data));
    }

    private static <R> List<R> toList(Stream<R> stream) {
        return stream.collect(Collectors.toList());
    }

    private static <T> Optional<T> first(Iterable<T> data, Predicate<? super T> predicate) {
        return stream(data).filter(predicate).findFirst();
    }

    /**
     * This substitute empty list is what lets every Iterable entry point accept null.
     */
    private static <T> Iterable<T> preventNull(Iterable<T> data) {
        return data == null ? new ArrayList<>() : data;
    }

    private static <K, V> Collector<Pair<K, V>, ?, Map<K, V>> pairToMap() {
        return Collectors.toMap(pair -> pair.first, pair -> pair.second);
    }

    /**
     * Unlike the Iterable helpers, null input gives null here; values come out in SparseArray
     * index order, which is ascending key order.
     */
    public static <C> List<C> asList(SparseArray<C> data) {
        if (data == null) {
            return null;
        }
        List<C> result = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            result.add(data.valueAt(i));
        }
        return result;
    }

    public static <T> List<T> sort(Iterable<T> data, Comparator<T> comparator) {
        // Returns a sorted new list and leaves data itself in its original order.
        return transform(data, tStream -> tStream.sorted(comparator));
    }
}
