/*
 * Helpers over EntityObject records: an event's progress from its start and end times, the name of
 * its first related place, and the choice of a related entity that carries color or icon
 * parameters. It also turns drawables into bitmaps and checks the app's project name. getTerm
 * looks only at direct relationships. The two-argument getColoredEntityRecursive walks the
 * relationship graph depth first and uses a stack supplied by the caller to skip entities it has
 * already entered.
 */
package ru.zalvero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;

import com.annimon.stream.Stream;

import java.util.List;
import java.util.Stack;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.object.DCRelationshipObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.manager.TimeManager;

public class ZalveroUtil {
    /**
     * Returns 0 to 100. The start and end values are read as epoch seconds and the current time as
     * epoch millis, all in the system zone. The first two branches compare only the calendar date.
     */
    public static int getEventProgress(EntityObject event) {
        ZoneId defaultZone = ZoneId.systemDefault();
        ZonedDateTime dateStart = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(event.getLong("dateStart")), defaultZone);
        ZonedDateTime dateEnd = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(event.getLong("dateEnd")), defaultZone);
        ZonedDateTime time = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(TimeManager.currentTime()), defaultZone);

        int progress;

        // A start date after today gives 0 and an end date before today gives 100; otherwise the
        // elapsed share is used, so 10:00 to 14:00 at 11:00 gives 1h / 4h * 100 = 25.
        if (dateStart.toLocalDate().isAfter(time.toLocalDate())) {
            progress = 0;
        } else if (dateEnd.toLocalDate().isBefore(time.toLocalDate())) {
            progress = 100;
        } else {
            Duration currentDayProgress = Duration.between(dateStart, time);
            // When start equals end, the float division gives infinity or NaN; the int cast maps
            // these to Integer.MAX_VALUE, Integer.MIN_VALUE or 0, and the clamp then brings them
            // to 100 or 0.
            Duration maxDayProgress = Duration.between(dateStart, dateEnd);

            progress = (int) (
                    (float) currentDayProgress.toMillis() / (float) maxDayProgress.toMillis() * 100);
        }

        // Times before the start on the start day give a negative share, which is clamped here.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }

        return progress;
    }

    public static String getEventPlaceName(EntityObject event) {
        String placeName = "";
        // An empty relation gives an empty name; only the first place counts.
        List<EntityObject> places = event.getRelated("place");
        if (!places.isEmpty()) {
            placeName = places.get(0).getString("name");
        }
        return placeName;
    }

    /**
     * Candidate groups are taken in order: related places, then related terms, then the object
     * itself. Each group keeps entities that have colorHEX, HEX or icon and sorts them from low
     * priority to high (color 1, icon 2, both 3), and the first of the first non-empty group wins;
     * a place with only a color beats a place with an icon. Returns null when no group has a
     * candidate.
     */
    @Nullable
    public static EntityObject getTerm(EntityObject object) {
        return Stream
                .of(
                        object.getRelated("place"),
                        object.getRelated("term"),
                        CollectionUtils.asList(new EntityObject[]{object})
                )
                .map(list -> Stream
                        .of(list)
                        .filter(o -> o.hasParam("colorHEX")
                                || o.hasParam("HEX")
                                || o.hasParam("icon"))
                        .sortBy(o -> {
                            int priority = 0;
                            if (o.hasParam("colorHEX")
                                    || o.hasParam("HEX")) {
                                priority++;
                            }
                            if (o.hasParam("icon")) {
                                priority += 2;
                            }
                            return priority;
                        })
                        .toList())
                .flatMap(Stream::of)
                .findFirst()
                .orElse(null);
    }

    /**
     * Delegates to getTerm, so it checks only direct places, terms and the object itself, without
     * recursion.
     */
    public static EntityObject getColoredEntityRecursive(EntityObject object) {
        return getTerm(object);
    }

    public static EntityObject getColoredEntityRecursive(EntityObject object,
            Stack<EntityObject> pastStack) {
        // Pushed so that deeper levels never pick this entity or its ancestors.
        pastStack.push(object);

        EntityObject coloredEntity;

        // try child entities
        coloredEntity = Stream.of(object.getRelationships())
                .map(DCRelationshipObject::getEntities)
                .flatMap(Stream::of)
                .filter(it -> it != object)
                .filter(it -> !pastStack.contains(it))
                .filter(it -> it.hasParam("colorHEX"))
                .withoutNulls()
                .findFirst()
                .orElse(null);
        if (coloredEntity != null) {
            // Popped only on a direct hit; on a recursive hit or no hit the entity stays on the
            // stack, so the stack collects every entity entered and later branches skip them.
            pastStack.pop();
            return coloredEntity;
        }

        // try all recursively
        coloredEntity = Stream.of(object.getRelationships())
                .map(DCRelationshipObject::getEntities)
                .flatMap(Stream::of)
                .filter(it -> it != object)
                .filter(it -> !pastStack.contains(it))
                .map(it -> getColoredEntityRecursive(it, pastStack))
                .withoutNulls()
                .findFirst()
                .orElse(null);
        if (coloredEntity != null) {
            return coloredEntity;
        }

        return null;
    }

    /**
     * True when Util.appIs accepts any of these four project names.
     */
    public static boolean isClickableBottomBanner() {
        return Util.appIs(Constant.ProjectNames.ASTAOR) ||
                Util.appIs(Constant.ProjectNames.GEVVA) ||
                Util.appIs(Constant.ProjectNames.ARAN) ||
                Util.appIs(Constant.ProjectNames.APP);
    }

    /**
     * A BitmapDrawable gives back its own bitmap; any other drawable, vectors included, is
     * rendered into a new bitmap.
     */
    public static Bitmap getBitmapFromDrawable(Context context, @DrawableRes int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            return getBitmapFromDrawable(drawable);
        }
    }

    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        // The drawable must report a positive intrinsic width and height, because createBitmap
        // rejects zero or negative sizes.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // The filter clears the anti-alias flag on the paints used while drawing, and sets no
        // flags.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, 0));
        drawable.draw(canvas);
        return bitmap;
    }
}
