package biz.i20.fire_android.base.util;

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
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Basic util class that contains methods for collections map, filter, select, etc.
 */
public class CollectionUtils {

    /**
     * All Iterable-based helpers treat a null input as empty and return a new list; the input is
     * not changed.
     */
    public static <T, R> List<R> map(Iterable<T> list, Function<? super T, ? extends R> mapper) {
        return transform(list, stream -> stream.map(mapper));
    }

    public static <T, R> List<R> map(T[] array, Function<? super T, ? extends R> mapper) {
        return map(Arrays.asList(array), mapper);
    }

    /**
     * Keeps only elements that are instances of targetClass, cast to it; null elements are
     * dropped.
     */
    public static <T> List<T> select(Iterable<?> list, Class<T> targetClass) {
        return transform(list, stream -> stream.select(targetClass));
    }

    public static <T> List<T> filter(Iterable<T> list, Predicate<? super T> predicate) {
        return transform(list, stream -> stream.filter(predicate));
    }

    public static <T> List<T> filterNot(Iterable<T> list, Predicate<? super T> predicate) {
        return transform(list, stream -> stream.filterNot(predicate));
    }

    public static <T> void forEach(Iterable<T> list, Consumer<? super T> action) {
        stream(list).forEach(action);
    }

    /**
     * Performs specified action to first object that satisfies given predicate.
     *
     * @param items     items.
     * @param predicate predicate.
     * @param action    action.
     * @param <T>       T.
     */
    public static <T> void doForFirst(Iterable<T> items, Predicate<? super T> predicate, Consumer<? super T> action) {
        first(items, predicate).ifPresent(action);
    }

    public static <T> T findFirst(Iterable<T> items, Predicate<? super T> predicate, T ifAbsent) {
        return first(items, predicate).orElse(ifAbsent);
    }

    /**
     * Equivalent to {@code findFirst}, without predicate.
     *
     * @param items    items.
     * @param ifAbsent ifAbsent.
     * @param <T>      T.
     * @return first element or {@code ifAbsent}, if param is empty.
     */
    public static <T> T findFirstOr(Iterable<T> items, T ifAbsent) {
        return first(items, item -> true).orElse(ifAbsent);
    }

    /**
     * Equivalent to {@code findFirstOr}, without predicate and {@code ifAbsent}.
     * This method may return null in case list is empty.
     *
     * @param items items.
     * @param <T>   T.
     * @return first element or {@code null}.
     */
    public static <T> T first(Iterable<T> items) {
        // Returns null both for empty input and for null input.
        return first(items, item -> true).orElse(null);
    }

    /**
     * @param items     items.
     * @param predicate predicate.
     * @param action    action.
     * @param <T>       T.
     */
    public static <T> void forFirst(Iterable<T> items, Predicate<? super T> predicate, Consumer<T> action) {
        first(items, predicate).ifPresent(action);
    }

    /**
     * Finds first element matching predicate, or returns {@code ifAbsent} if there is no such element.
     *
     * @param array     array.
     * @param predicate predicate.
     * @param ifAbsent  ifAbsent.
     * @param <T>       T.
     * @return {@code T} found value or {@code ifAbsent}
     */
    public static <T> T findFirst(T[] array, Predicate<? super T> predicate, T ifAbsent) {
        return findFirst(Arrays.asList(array), predicate, ifAbsent);
    }

    @Nullable
    public static <T> T findFirst(T[] array, Predicate<? super T> predicate) {
        return findFirst(Arrays.asList(array), predicate, null);
    }

    @Nullable
    public static <T> T findFirst(Iterable<T> items, Predicate<? super T> predicate) {
        return findFirst(items, predicate, null);
    }

    /**
     * Groups items by mapped key; each list holds every item that maps to that key.
     */
    public static <T, R> Map<R, List<T>> toMap(Iterable<T> list, Function<? super T, ? extends R> mapper) {
        return stream(list)
                .groupBy(mapper)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * Pairs whose value is null are dropped before collecting, so their keys are absent from the
     * result.
     */
    public static <T, K, V> Map<K, V> toMap(Iterable<T> list, Function<T, K> keyExtractor, Function<T, V> valueExtractor) {
        return stream(list)
                .map(item -> Pair.create(keyExtractor.apply(item), valueExtractor.apply(item)))
                .filter(pair -> pair.second != null)
                .collect(pairToMap());

    }

    /**
     * Returns a new list, not a fixed-size view over the array as Arrays.asList would.
     */
    public static <T> List<T> asList(T... items) {
        return Stream.of(items).collect(Collectors.toList());
    }

    private static <T, R> List<R> transform(Iterable<T> list, Function<Stream<T>, Stream<R>> action) {
        return toList(action.apply(stream(list)));
    }

    private static <T> Stream<T> stream(Iterable<T> list) {
        return Stream.of(preventNull(list));
    }

    private static <R> List<R> toList(Stream<R> stream) {
        return stream.collect(Collectors.toList());
    }

    /**
     *
     * @param items items.
     * @param predicate predicate.
     * @param <T> T.
     * @return first element of {@code items} that satisfies predicate.
     */
    public static <T> Optional<T> first(Iterable<T> items, Predicate<? super T> predicate) {
        return stream(items)
                .filter(predicate)
                .findFirst();
    }

    /**
     * Replaces nullable list with empty list.
     *
     * @param list nullable list.
     * @return given list, or empty list if it is null.
     */
    private static <T> Iterable<T> preventNull(Iterable<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    private static <K, V> Collector<Pair<K, V>, ?, Map<K, V>> pairToMap() {
        return Collectors.toMap(p -> p.first, p -> p.second);
    }

    /**
     * Converts SparseArray to list.
     *
     * @param sparseArray SparseArray.
     * @return List.
     */
    public static <C> List<C> asList(SparseArray<C> sparseArray) {
        // Unlike the Iterable helpers, a null input returns null here, not an empty list.
        if (sparseArray == null) return null;
        List<C> arrayList = new ArrayList<>(sparseArray.size());
        // Values come in index order, which is ascending key order; the keys are discarded.
        for (int i = 0; i < sparseArray.size(); i++)
            arrayList.add(sparseArray.valueAt(i));
        return arrayList;
    }

    public static <T> List<T> sort(Collection<T> list, Comparator<T> comparator) {
        // Returns a new sorted list; the input collection keeps its own order.
        return stream(list).sorted(comparator).toList();
    }

    /**
     * Joins set of objects without splitter.
     *
     * @param items items to join.
     * @return string representation of result.
     */
    public static String join(Object... items) {
        return join("", items);
    }

    /**
     * Joins set of objects with splitter.
     *
     * @param objects objects to join.
     * @param between splitter that splits objects.
     * @return string representation of result.
     */
    public static String join(String between, Object... objects) {
        // Java picks this overload whenever the first argument is a String, so join("a", "b")
        // yields "b", with "a" used as separator. Cast the first argument to Object to join all of
        // them.
        return join(between, asList(objects));
    }

    /**
     * Joins collection of objects with splitter.
     *
     * @param objects objects to join.
     * @param between splitter that splits objects.
     * @return string representation of result.
     */
    public static String join(String between, Iterable<Object> objects) {
        // Null elements are skipped, not printed: separator ", " with "a", null, "b" gives "a, b".
        return stream(objects)
                .withoutNulls()
                .map(Object::toString)
                .collect(Collectors.joining(between));
    }

    /**
     * Joins collection of objects without splitter.
     *
     * @param objects objects to join.
     * @return string representation of result.
     */
    public static String join(Iterable<Object> objects) {
        return join("", objects);
    }

    public static <T> T[] toArray(Collection<T> list, T[] array) {
        // Standard Collection.toArray: the given array is filled and returned if it is large
        // enough, otherwise a new array of its type is created.
        return list.toArray(array);
    }
}
