// Replaces io.realm.RealmQuery (Realm, which cannot run on a desktop JVM): part of the in-memory
// Realm in stubs/io/realm (see Realm.java).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Conditions on stored field names (@RealmField names), joined by AND unless or() stands between
 * them (AND binds tighter than OR), in groups; not() negates the next condition or group. A field
 * name may be a path through links and lists ("a.b"): the condition holds when any object at the
 * end of the path matches. Evaluated when findAll, findFirst or count runs.
 */
public class RealmQuery<E> {

    private final InMemoryStore store;
    private final Supplier<List<Object>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;

    RealmQuery(InMemoryStore store, Supplier<List<Object>> source) {
        this.store = store;
        this.source = source;
        groups.push(new Group(false));
    }

    //region Conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return condition(fieldName, v -> v == null);
    }

    /**
     * Matches a value equal to one of values; an empty array matches nothing.
     */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return condition(fieldName, v -> {
            for (Integer value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return condition(fieldName, v -> v instanceof Date && ((Date) v).getTime() <= value.getTime());
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return condition(fieldName, v -> v instanceof Date && ((Date) v).getTime() >= value.getTime());
    }

    //endregion

    //region Groups and logic

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(takeNegation()));
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without beginGroup()");
        }
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    /**
     * Conditions are joined by AND already.
     */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    //endregion

    //region Running

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        Group root = root();
        for (Object obj : source.get()) {
            if (root.test(obj)) {
                matches.add((E) obj);
            }
        }
        return new RealmResults<>(store, matches);
    }

    /**
     * Loads at once, like findAll.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        Group root = root();
        for (Object obj : source.get()) {
            if (root.test(obj)) {
                return (E) obj;
            }
        }
        return null;
    }

    public long count() {
        return findAll().size();
    }

    /**
     * The largest value of a number field over the matching objects (a Long for whole numbers, a
     * Double otherwise); null when nothing matches or every value is null.
     */
    public Number max(String fieldName) {
        final String[] path = fieldName.split("\\.");
        Number max = null;
        for (E obj : findAll()) {
            List<Object> values = new ArrayList<>();
            resolve(obj, path, 0, values);
            for (Object value : values) {
                if (value instanceof Number) {
                    Number number = integral(value) ? (Number) ((Number) value).longValue() : (Number) ((Number) value).doubleValue();
                    if (max == null || Double.compare(number.doubleValue(), max.doubleValue()) > 0) {
                        max = number;
                    }
                }
            }
        }
        return max;
    }

    //endregion

    private Group root() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup()");
        }
        return groups.peek();
    }

    private boolean takeNegation() {
        boolean negate = negateNext;
        negateNext = false;
        return negate;
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> valueTest) {
        final String[] path = fieldName.split("\\.");
        Predicate<Object> condition = obj -> {
            List<Object> values = new ArrayList<>();
            resolve(obj, path, 0, values);
            for (Object value : values) {
                if (valueTest.test(value)) {
                    return true;
                }
            }
            return false;
        };
        groups.peek().add(takeNegation() ? condition.negate() : condition);
        return this;
    }

    /**
     * Collects the values at the end of the path: a null link ends its branch with null, a list
     * continues with each of its objects.
     */
    private static void resolve(Object obj, String[] path, int index, List<Object> values) {
        obj = InMemoryStore.unwrap(obj);
        Field field = InMemoryStore.ModelInfo.of(obj.getClass()).field(path[index]);
        Object value = InMemoryStore.get(field, obj);
        if (index == path.length - 1) {
            values.add(value);
        } else if (value == null) {
            values.add(null);
        } else if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                if (element != null) {
                    resolve(element, path, index + 1, values);
                }
            }
        } else {
            resolve(value, path, index + 1, values);
        }
    }

    /**
     * Equality of a stored value and a query value: numbers by value whatever their type, dates by
     * time.
     */
    private static boolean same(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            if (integral(stored) && integral(value)) {
                return ((Number) stored).longValue() == ((Number) value).longValue();
            }
            return Double.compare(((Number) stored).doubleValue(), ((Number) value).doubleValue()) == 0;
        }
        if (stored instanceof Date && value instanceof Date) {
            return ((Date) stored).getTime() == ((Date) value).getTime();
        }
        return stored.equals(value);
    }

    private static boolean integral(Object number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }

    /**
     * Alternatives joined by OR, each a list of conditions joined by AND.
     */
    private static final class Group implements Predicate<Object> {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        @Override
        public boolean test(Object obj) {
            boolean result = false;
            for (List<Predicate<Object>> alternative : alternatives) {
                boolean all = true;
                for (Predicate<Object> condition : alternative) {
                    if (!condition.test(obj)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    result = true;
                    break;
                }
            }
            return negated != result;
        }
    }
}
