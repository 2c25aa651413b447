/*
 * Turns one JSON payload into an in-memory graph of entities, components, templates, regions,
 * actions, filters and relations, and returns the part of it chosen by a url. mapJsonToEntities,
 * and its update variant mapJsonToEntitiesOutside, first flatten "data" objects, read labels and
 * the theme, and parse templates. They then walk each top-level array: components go into
 * mComponents, content and the other arrays become entities in mEntities, and every action is
 * collected in mActions. The linking passes run only after every array is parsed, because they
 * resolve references by id across these shared maps. Each stage posts progress to the launch
 * screen through EventBus, and parseAll and parseAllAndSaveInDb run the same work on RxJava
 * schedulers.
 */
package ru.zalvero.ng.db;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.data.DataExtensions;
import ru.zalvero.database.model.AccessModel;
import ru.zalvero.database.model.DCActionModel;
import ru.zalvero.database.model.DCComponentModel;
import ru.zalvero.database.model.DCEntityModel;
import ru.zalvero.database.model.DCFilterModel;
import ru.zalvero.database.model.DCModel;
import ru.zalvero.database.model.DCParamModel;
import ru.zalvero.database.model.DCRegionModel;
import ru.zalvero.database.model.DCRelationshipModel;
import ru.zalvero.database.model.DCScreenComponentModel;
import ru.zalvero.database.model.DCSortModel;
import ru.zalvero.database.model.DCTemplateModel;
import ru.zalvero.database.model.DCViewComponentModel;
import ru.zalvero.database.model.ModelWithType;
import ru.zalvero.database.model.primitive.IntObject;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.ng.db.entityMap.EntitiesMap;
import ru.zalvero.ng.db.entityMap.EntityPair;
import ru.zalvero.ng.db.entityMap.IdToEntities;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.engine.manager.DCTagManager;
import ru.zalvero.ng.engine.manager.DCUserManager;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.ui.activity.LaunchScreenActivity;
import ru.zalvero.util.Labels;
import ru.zalvero.util.RealmUtil;
import ru.zalvero.util.Util;

import static ru.zalvero.base.util.CollectionUtils.map;
import static ru.zalvero.ng.db.ZalveroWrapperKtKt.extractIntList;
import static ru.zalvero.ng.db.ZalveroWrapperKtKt.extractObjectList;
import static ru.zalvero.ng.db.ZalveroWrapperKtKt.extractString;
import static ru.zalvero.ng.db.ZalveroWrapperUtils.createRelation;
import static ru.zalvero.ng.db.ZalveroWrapperUtils.distinctEntityCollection;
import static ru.zalvero.ng.db.ZalveroWrapperUtils.extractInt;
import static ru.zalvero.ng.db.ZalveroWrapperUtils.extractParams;
import static ru.zalvero.ng.db.ZalveroWrapperUtils.extractStrings;
import static ru.zalvero.ng.db.ZalveroWrapperUtils.getEntitiesByIds;
import static ru.zalvero.ng.db.ZalveroWrapperUtils.getId;
import static ru.zalvero.ng.db.ZalveroWrapperUtils.getOrCreate;
import static ru.zalvero.ng.db.ZalveroWrapperUtils.mapArrayToObjectList;

/**
 * Parses json and saves in db.
 */

public class ZalveroNgWrapper {
    /**
     * The start part and the parsing part add up to 1, so progress begins at 0.33 × 10000 = 3300
     * and the parsing stages share the remaining 6700 units of NORMAL_TOTAL_PROGRESS.
     */
    private static final float START_PROGRESS_PART = 0.33f;
    private static final float PARSING_PROGRESS_PART = .67f;
    private static final String PROJECT_INFO_THEME = "theme";
    /**
     * Matches the eleven passProgressStage calls made after the top-level loop in
     * mapJsonToEntities, from the component extraction through convertEntityComponents.
     * PRE_PARSING_PROGRESS_SECTIONS likewise matches the three calls made before the loop. Both
     * must stay in step with those calls, or the chunk from progressChunk no longer spreads the
     * parsing part over the real stages.
     */
    private static final int SECOND_PASS_PROGRESS_SECTIONS = 11;
    private static final String TAG = "ZalveroNgWrapper";

    private static final int PRE_PARSING_PROGRESS_SECTIONS = 3;
    private static final int NORMAL_TOTAL_PROGRESS = 10000;

    /**
     * Эта мапа нужна для удобного взаимодействия с созданными в процессе парсинга сущностями
     */
    public final EntitiesMap mEntities = new EntitiesMap();
    /**
     * Every action built by parseAction lands here, from entities and components alike, in
     * insertion order. putComponentsToActions later resolves each action's componentId param
     * against mComponents.
     */
    public final Set<DCActionModel> mActions = new LinkedHashSet<>();
    /**
     * Components keyed by their JSON id. A later put with the same id replaces the earlier model,
     * and parseComponent returns the stored model for an id it has already seen, so repeated
     * references share one instance.
     */
    private final SparseArray<DCComponentModel> mComponents = new SparseArray<>();
    /**
     * Top-level templates keyed by id. parseTemplates fills this before the main loop, and
     * putTemplatesToComponents reads it to replace the inline templates that screen components
     * carry.
     */
    private final SparseArray<DCTemplateModel> mTemplates = new SparseArray<>();
    /**
     * Shared by every parse run on this instance and never reset, so a second parse on the same
     * instance keeps counting from where the first stopped.
     */
    private AtomicInteger mCurrentParsingProgress = new AtomicInteger(
            (int) (START_PROGRESS_PART * NORMAL_TOTAL_PROGRESS)
    );
    private long mParamsParsingTime = 0;
    private int mParamsCreatingCount = 0;

    /**
     * Receives each batch of entity JSON and its type before those entities are parsed, in both
     * parseEntities and parseEntitiesOutside.
     */
    private FunctionsUpdater functionsUpdater = new FunctionsUpdater();

    /**
     * Nothing runs until subscription. The value 1 only starts the chain, and subscribeOn moves
     * the whole mapJsonToEntities call onto the computation scheduler. An exception thrown while
     * parsing reaches the subscriber as the Single's error.
     */
    public Single<List<DCEntityModel>> parseAll(final JsonObject jsonObject, final String fromUrl) {
        return Single.just(1)
                .subscribeOn(Schedulers.computation())
                .map(integer -> mapJsonToEntities(jsonObject, fromUrl));
    }

    /**
     * Builds the whole graph in fixed stages inside RealmUtil.handleTransactionForResult and
     * returns the entities selected by fromUrl, or an empty list when fromUrl is null. The stages
     * are sized so that with n top-level arrays the 3 + n + 11 calls cover the parsing part. With
     * 6 arrays the chunk is 0.67 / 20 = 0.0335, about 335 units each after the int cast, taking
     * progress from 3300 toward 10000. Entries that are not arrays count in the divisor but post
     * no stage.
     */
    public List<DCEntityModel> mapJsonToEntities(final JsonObject jsonObject, final String fromUrl) {
        return RealmUtil.handleTransactionForResult(() -> {
            // The entries are copied after expandData runs, so keys lifted out of a top-level
            // "data" object are visited by the loop below. The later extractObjectList calls
            // on jsonObject read the same expanded object. The list size also sets the
            // number of progress stages, counting the keys as they are after expansion.
            Util.logTiming("expandData", () ->
                    expandData(jsonObject));
            final List<Map.Entry<String, JsonElement>> entities = new ArrayList<>(jsonObject.entrySet());
            final float progressChunk = (PARSING_PROGRESS_PART / (entities.size() + SECOND_PASS_PROGRESS_SECTIONS + PRE_PARSING_PROGRESS_SECTIONS));
            final long parseStartTime = Util.time();
            Labels.init(jsonObject);
            passProgressStage(progressChunk);
            // The theme value is passed on as its JSON text, both to ThemeManager.init and to
            // ThemeManager.saveThemeJson. A payload without a theme leaves ThemeManager untouched
            // here.
            if (jsonObject.has(PROJECT_INFO_THEME)) {
                String themeJson = jsonObject.get(PROJECT_INFO_THEME).toString();
                ThemeManager.init(themeJson);
                ThemeManager.saveThemeJson(themeJson);
            }
            passProgressStage(progressChunk);
            // Templates are parsed before the loop so that mTemplates is complete when screen
            // components are matched to them later. For the same reason the template array is
            // skipped inside the loop.
            Util.logTiming("parseTemplates", () ->
                    parseTemplates(extractObjectList(jsonObject, Key.TEMPLATE)));
            passProgressStage(progressChunk);
            // Collects a (type, object list) pair for every generic top-level array. Content pairs
            // are added after the loop, and the combined list drives adoptEntities.
            List<Pair<String, List<JsonObject>>> dataPairList = new ArrayList<>();
            Util.logTiming("entire parsing", () -> {
                Stream.of(entities)
                        .filter(i -> i.getValue().isJsonArray())
                        .forEach(entity -> {
                            final String key = entity.getKey();

                            final JsonArray jsonArray = entity.getValue().getAsJsonArray();
                            final List<JsonObject> objectList = mapArrayToObjectList(jsonArray);
                            // The top-level key picks the parser. Content objects carry their own
                            // type and data, component objects build the component tree, and
                            // templates were already handled. Any other key is treated as an
                            // entity type, so an array under "event" yields entities of type
                            // event.
                            switch (key) {
                                case Key.CONTENT:
                                    Util.logTiming("content parsing", () ->
                                            parseContent(objectList));
                                    break;
                                case Key.COMPONENT:
                                    Util.logTiming("components parsing", () ->
                                    parseComponents(objectList));
                                    break;
                                case Key.TEMPLATE:
                                    break;
                                default:
                                    // distinctEntityCollection is applied first, and the same list
                                    // object is then both stored for adoptEntities and parsed.
                                    distinctEntityCollection(objectList);
                                    dataPairList.add(Pair.create(key, objectList));
                                    Util.logTiming("entities parsing", () ->
                                            parseEntities(objectList, key));
                                    break;
                            }
                            // One stage per array whatever its key, including the skipped template
                            // array.
                            passProgressStage(progressChunk);
                        });
            });

            // Read again from the same JSON objects the loop parsed. parseComponent has already
            // removed their request and sort keys, which the region linking below does not need.
            List<JsonObject> componentObjectsList = extractObjectList(jsonObject, Key.COMPONENT);
            passProgressStage(progressChunk);
            // Content objects become (type, data list) pairs, so parent links inside content data
            // are adopted like those of the generic arrays.
            dataPairList.addAll(mapDataToEntityPairList(extractObjectList(jsonObject, Key.CONTENT)));
            passProgressStage(progressChunk);

            // The relinking steps below must run after the loop, because each one looks up
            // entities and components by id in mEntities and mComponents. Those maps are only
            // complete once every top-level array has been parsed.
            Util.logTiming("adoptEntities", () ->
                    adoptEntities(dataPairList));
            passProgressStage(progressChunk);

            Util.logTiming("adoptTerms", this::adoptTerms);
            passProgressStage(progressChunk);

            Util.logTiming("createLinksBetweenRegionsAndViewComponents", () ->
                    createLinksBetweenRegionsAndViewComponents(componentObjectsList));
            passProgressStage(progressChunk);

            Util.logTiming("bindTermsWithVocabularies", this::bindTermsWithVocabularies);
            // RelateEntitiesProcess gets the same mEntities map, after the term, parent and
            // vocabulary links are in place.
            Util.logTiming("createRelations", () ->
                    new RelateEntitiesProcess(mEntities).createRelations());

            Util.logTiming("putTemplatesToComponents", this::putTemplatesToComponents);
            passProgressStage(progressChunk);

            Util.logTiming("putComponentsToActions", this::putComponentsToActions);
            passProgressStage(progressChunk);

            Util.logTiming("putImagesToMenus", this::putImagesToMenus);
            passProgressStage(progressChunk);

            Util.logTiming("addNoteRelations", this::addNoteRelations);
            passProgressStage(progressChunk);

            Util.logTiming("setEntitiesFavorite", this::setEntitiesFavorite);
            passProgressStage(progressChunk);

            Util.logTiming("convertEntityComponents", this::convertEntityComponents);
            passProgressStage(progressChunk);

            Util.logTiming("All", parseStartTime);
            Log.d(TAG, "paramsParsing: " + mParamsParsingTime);
            Log.d(TAG, "paramsCreatingCount: " + mParamsCreatingCount);

            // Only the returned list depends on fromUrl; every entity was built either way. The
            // null case posts one more stage than the counted sections before it returns.
            if (fromUrl != null) return getParsedDataByUrl(fromUrl);
            else {
                passProgressStage(progressChunk);
                return new ArrayList<>();
            }
        });
    }

    /**
     * Follows the same stages as mapJsonToEntities. The difference is that content and the other
     * arrays go through parseContentOutside and parseEntitiesOutside, which take entities from
     * getOrCreate and rebuild their relationships from the JSON, instead of always building new
     * instances.
     */
    public List<DCEntityModel> mapJsonToEntitiesOutside(final JsonObject jsonObject, final String fromUrl) {
        return RealmUtil.handleTransactionForResult(() -> {
            Util.logTiming("expandData", () ->
                    expandData(jsonObject));
            final List<Map.Entry<String, JsonElement>> entities = new ArrayList<>(jsonObject.entrySet());

            final float progressChunk = (PARSING_PROGRESS_PART / (entities.size() + SECOND_PASS_PROGRESS_SECTIONS + PRE_PARSING_PROGRESS_SECTIONS));

            final long parseStartTime = Util.time();

            Labels.init(jsonObject);
            passProgressStage(progressChunk);

            if (jsonObject.has(PROJECT_INFO_THEME)) {
                String themeJson = jsonObject.get(PROJECT_INFO_THEME).toString();
                ThemeManager.init(themeJson);
                ThemeManager.saveThemeJson(themeJson);
            }
            passProgressStage(progressChunk);
            Util.logTiming("parseTemplates", () ->
                    parseTemplates(extractObjectList(jsonObject, Key.TEMPLATE)));

            passProgressStage(progressChunk);
            List<Pair<String, List<JsonObject>>> dataPairList = new ArrayList<>();
            Util.logTiming("entire parsing", () -> {
                Stream.of(entities)
                        .filter(i -> i.getValue().isJsonArray())
                        .forEach(entity -> {
                            final String key = entity.getKey();
                            final JsonArray jsonArray = entity.getValue().getAsJsonArray();
                            final List<JsonObject> objectList = mapArrayToObjectList(jsonArray);
                            switch (key) {
                                case Key.CONTENT:
                                    // Unlike mapJsonToEntities, each content data list is applied
                                    // as an update, with relationships taken from the JSON.
                                    Util.logTiming("content parsing", () ->
                                            parseContentOutside(objectList));
                                    break;
                                case Key.COMPONENT:
                                    Util.logTiming("components parsing", () ->
                                            parseComponents(objectList));
                                    break;
                                case Key.TEMPLATE:
                                    break;
                                default:
                                    distinctEntityCollection(objectList);
                                    dataPairList.add(Pair.create(key, objectList));
                                    // Generic arrays are parsed as updates too. The pair is still
                                    // recorded, so their parent links are adopted.
                                    Util.logTiming("entities parsing", () ->
                                            parseEntitiesOutside(objectList, key));
                                    break;
                            }
                            passProgressStage(progressChunk);
                        });
            });

            List<JsonObject> componentObjectsList = extractObjectList(jsonObject, Key.COMPONENT);
            passProgressStage(progressChunk);

            dataPairList.addAll(mapDataToEntityPairList(extractObjectList(jsonObject, Key.CONTENT)));
            passProgressStage(progressChunk);

            Util.logTiming("adoptEntities", () ->
                    adoptEntities(dataPairList));
            passProgressStage(progressChunk);

            Util.logTiming("adoptTerms", this::adoptTerms);
            passProgressStage(progressChunk);

            Util.logTiming("createLinksBetweenRegionsAndViewComponents", () ->
                    createLinksBetweenRegionsAndViewComponents(componentObjectsList));
            passProgressStage(progressChunk);

            Util.logTiming("bindTermsWithVocabularies", this::bindTermsWithVocabularies);

            Util.logTiming("createRelations", () ->
                    new RelateEntitiesProcess(mEntities).createRelations());

            Util.logTiming("putTemplatesToComponents", this::putTemplatesToComponents);
            passProgressStage(progressChunk);

            Util.logTiming("putComponentsToActions", this::putComponentsToActions);
            passProgressStage(progressChunk);

            Util.logTiming("putImagesToMenus", this::putImagesToMenus);
            passProgressStage(progressChunk);

            Util.logTiming("addNoteRelations", this::addNoteRelations);
            passProgressStage(progressChunk);

            Util.logTiming("setEntitiesFavorite", this::setEntitiesFavorite);
            passProgressStage(progressChunk);

            Util.logTiming("convertEntityComponents", this::convertEntityComponents);
            passProgressStage(progressChunk);

            Util.logTiming("All", parseStartTime);
            Log.d(TAG, "paramsParsing: " + mParamsParsingTime);
            Log.d(TAG, "paramsCreatingCount: " + mParamsCreatingCount);

            if (fromUrl != null) return getParsedDataByUrl(fromUrl);
            else {
                passProgressStage(progressChunk);
                return new ArrayList<>();
            }
        });
    }

    /**
     * For each screen component, finds the first view component of type EntityComponent across its
     * regions, in region order. When that component has both an entityType and an identifier
     * param, the screen takes that entity type and gets the matching parsed entity. If no such
     * entity exists, it gets a new bare entity with just that id and type, which is not added to
     * mEntities. The EntityComponent is then removed from its region even when a param is missing.
     * Only the first match per screen is handled, and a screen with none is left unchanged.
     */
    private void convertEntityComponents() {
        Stream.range(0, mComponents.size())
                        .map(i -> mComponents.get(mComponents.keyAt(i)))
                        .select(DCScreenComponentModel.class)
                        .forEach(screenComponent -> Stream.of(screenComponent.getRegions())
                                .flatMap(region -> Stream.of(region.getViewComponents()).map(c -> Pair.create(region, c)))
                                .filter(pair -> "EntityComponent".equals(pair.second.getType()))
                                .findFirst()
                                .ifPresent(entityComponentPair -> {
                                    DCViewComponentModel entityComponent = entityComponentPair.second;
                                    String entityEntityType = entityComponent.getStringNullable("entityType");
                                    Integer entityEntityId = entityComponent.getIntNullable("identifier");
                                    if (entityEntityType != null && entityEntityId != null) {
                                        screenComponent.setType(entityEntityType);
                                        DCEntityModel entity = getEntityById(entityEntityType, entityEntityId);
                                        if (entity == null) {
                                            entity = DCEntityModel.Companion.newInstance();
                                            entity.setId(entityEntityId);
                                            entity.setType(entityEntityType);
                                        }
                                        screenComponent.setEntity(entity);
                                    }
                                    entityComponentPair.first.getViewComponents().remove(entityComponentPair.second);
                                }));
    }

    /**
     * Moves the parsing progress forward and posts it to the launch screen.
     *
     * @param progressChunk part of the whole progress to add
     */
    private void passProgressStage(float progressChunk) {
        // The chunk is turned into whole units of NORMAL_TOTAL_PROGRESS before it is added. A
        // chunk of 0.0335 adds 335 units, or one less if float rounding falls short, moving the
        // posted fraction from 0.33 to about 0.3635.
        double current = mCurrentParsingProgress.addAndGet((int) (progressChunk * NORMAL_TOTAL_PROGRESS));
        // Posted on the default EventBus from whatever thread is parsing. The fraction is the
        // running total over 10000.
        EventBus.getDefault().post(new LaunchScreenActivity.ProgressEvent((float) current / (float) NORMAL_TOTAL_PROGRESS));
    }

    /**
     * Parses with no url, so the emitted list is empty. observeOn switches to the io scheduler, so
     * postCreate runs there after parsing succeeds and does not run when parsing fails.
     */
    public Single<List<DCEntityModel>> parseAllAndSaveInDb(final JsonObject jsonObject) {
        return Single.just(jsonObject)
                .flatMap(o -> parseAll(o, null))
                .observeOn(Schedulers.io())
                .doOnSuccess(models -> postCreate());
    }

    /**
     * Recursively flattens every object stored under a "data" key into the object that holds it,
     * in place, so {"data": {"content": [...]}} becomes {"content": [...]}. A lifted key replaces
     * an existing key of the same name, because JsonObject.add overwrites. A "data" key holding an
     * array or a primitive stays where it is, which keeps the data arrays of content objects
     * intact. Arrays are walked element by element, so objects inside arrays are flattened too.
     */
    public static void expandData(JsonElement json) {
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            // Iterates over a copy of the entries, because the loop adds and removes keys of this
            // same object.
            Stream.of(new ArrayList<>(jsonObject.entrySet())).forEach(entry -> {
                JsonElement value = entry.getValue();
                if (value.isJsonObject() && entry.getKey().equals(Key.DATA)) {
                    Stream.of(value.getAsJsonObject().entrySet()).forEach(dataEntry -> {
                        JsonElement dataValue = dataEntry.getValue();
                        jsonObject.add(dataEntry.getKey(), dataValue);
                        // Lifted values are expanded directly here. They were added after the copy
                        // was taken, so the outer loop never visits them.
                        expandData(dataValue);
                    });
                    // The data key is removed only after all of its entries have been copied up.
                    jsonObject.remove(Key.DATA);
                } else {
                    expandData(value);
                }
            });
        } else if (json.isJsonArray()) {
            Stream.of(json.getAsJsonArray()).forEach(ZalveroNgWrapper::expandData);
        }
    }


    /**
     * A screen's template was parsed inline from its own JSON. It is swapped for the top-level
     * template with the same id from mTemplates, and kept as it is when no such template exists.
     * Templates with id 0 are left untouched.
     */
    private void putTemplatesToComponents() {
        Stream.range(0, mComponents.size())
                .map(mComponents::valueAt)
                .select(DCScreenComponentModel.class)
                .filter(screenComponent -> screenComponent.getTemplate() != null)
                .filter(screenComponent -> screenComponent.getTemplate().getId() != 0)
                .forEach(sc -> sc.setTemplate(mTemplates.get(sc.getTemplate().getId(), sc.getTemplate())));
    }

    /**
     * Runs over top-level arrays and content data alike. Only objects that carry a parent key are
     * linked, and the type from each pair is used for both lookups in adoptEntity.
     */
    private void adoptEntities(final List<Pair<String, List<JsonObject>>> dataPairList) {
        Stream.of(dataPairList)
                .flatMap(this::createStreamOfPairsFromPairOfObjectAndList)
                .filter(pair -> pair.second.has("parent"))
                .forEach(pair -> {
                    adoptEntity(pair);
                });
    }

    /**
     * Links terms by their parent param: term 7 with parent 3 is added as a child of term 3 and
     * gets 3 as its parent. A parent of 0 is skipped, and a parent id that was not parsed leaves
     * the term unlinked. Only entities stored under the term key take part.
     */
    private void adoptTerms() {
        IdToEntities termEntities = mEntities.getEntities("term");
        Stream.of(termEntities)
                .map(Map.Entry::getValue)
                .map(EntityPair::getParsed)
                .filter(term -> term.getInt("parent") != 0)
                .forEach(term -> {
                    EntityPair parentPair = termEntities.get(term.getInt("parent"));
                    if (parentPair != null) {
                        DCEntityModel parentTerm = parentPair.getParsed();
                        parentTerm.addChild(term);
                        term.setParent(parentTerm);
                    }
                });
    }

    /**
     * Gives the pair (value of type, objects of the data array) for one content object.
     */
    private Pair<String, List<JsonObject>> mapContentJsonObjectToPairOfTypeAndEntityList(final JsonObject contentJsonObject) {
        return new Pair<>(extractString(contentJsonObject, Key.TYPE), extractObjectList(contentJsonObject, Key.DATA));
    }

    /**
     * Spreads a key with a list into one pair per element, so (event, [a, b]) becomes (event, a)
     * and (event, b).
     */
    private <F, S> Stream<Pair<F, S>> createStreamOfPairsFromPairOfObjectAndList(Pair<F, List<S>> pairOfObjectAndList) {
        return Stream.of(pairOfObjectAndList.second)
                .map(obj -> new Pair<>(pairOfObjectAndList.first, obj));
    }

    /**
     * The parent is looked up by the entity's own type, so a parent of a different type is never
     * linked. Both entities must already be in mEntities.
     */
    private void adoptEntity(Pair<String, JsonObject> pair) {
        JsonObject entityJsonObject = pair.second;
        DCEntityModel entity = mEntities.getEntity(pair.first, extractInt(entityJsonObject, Key.ID));
        // An entity missing from mEntities, or a parent id that was not parsed, leaves both sides
        // unchanged.
        if (entity != null) {
            DCEntityModel parent = mEntities.getEntity(pair.first, extractInt(entityJsonObject, "parent"));
            if (parent != null) {
                entity.setParent(parent);
                parent.addChild(entity);
            }
        }
    }

    /**
     * Runs functionsUpdater on the raw JSON first, then parses each object as a new entity inside
     * RealmUtil.handleTransactionForResult, returning the entities in input order. With an empty
     * entityType each object's own type field decides. putInternalsToEntity calls this method
     * again for nested arrays, so it also runs inside itself.
     */
    public List<DCEntityModel> parseEntities(final List<JsonObject> jsonObjects, @Nullable String entityType) {
        functionsUpdater.updateFunctionsFor(jsonObjects, entityType);
        return RealmUtil.handleTransactionForResult(() ->
                map(jsonObjects, o -> parseEntity(entityType, o)));
    }

    /**
     * Single-object form of parseEntitiesOutside; get(0) is the entity built from jsonObject.
     */
    public DCEntityModel parseEntityOutside(final String type, final JsonObject jsonObject) {
        return parseEntitiesOutside(Collections.singletonList(jsonObject), type).get(0);
    }

    /**
     * Applies each object as an update, then rebuilds the relationships of every object that lists
     * them. Each relationship element gives a related type, its identifiers, a relType string and
     * a weight, and these are passed to createRelation.
     */
    public List<DCEntityModel> parseEntitiesOutside(final List<JsonObject> jsonObjects, final String type) {
        functionsUpdater.updateFunctionsFor(jsonObjects, type);
        return RealmUtil.handleTransactionForResult(() -> {
            // Every object is applied through parseUpdate before any relationships are read, so
            // related entities from the same batch can already be found.
            List<DCEntityModel> parsedEntities = map(jsonObjects, o -> parseUpdate(type, o));
            //новые отношения для сущностей
            Stream.of(jsonObjects).filter(e -> e.has(Key.RELATIONSHIPS))
                    .forEach(jsonEntity -> {
                        // Every object with relationships must have an id. The lookup type follows
                        // the same rule as parseUpdate, with the JSON type first.
                        final int id = jsonEntity.get(Key.ID).getAsInt();
                        //Если из джисона пришел тип, то используем его
                        final String entityType = jsonEntity.has(Key.TYPE)
                                ? jsonEntity.get(Key.TYPE).getAsString()
                                : type;
                        final DCEntityModel entity = mEntities.getEntity(entityType, id);
                        // Relations other than notes are dropped first, so the JSON relationships
                        // replace the old ones instead of adding to them.
                        entity.clearRelationExceptNotes();

                        Stream.of(extractObjectList(jsonEntity, Key.RELATIONSHIPS))
                                .forEach(relationElement -> {
                                    final String relType = relationElement.get(Key.TYPE).getAsString();
                                    final List<Integer> identifiers = extractIntList(relationElement, Key.IDENTIFIERS);
                                    final int weight = extractInt(relationElement, Key.WEIGHT);

                                    List<DCEntityModel> relEntities = getEntitiesByIds(mEntities, relType, identifiers);
                                    // Ids not found in mEntities become placeholders. For
                                    // identifiers [1, 2, 5] with only 1 and 5 parsed, one onlyId
                                    // entity with id 2 and the related type is appended after 1
                                    // and 5. These placeholders are not stored in mEntities.
                                    if (relEntities.size() < identifiers.size()) {
                                        // Add absent entities with only id
                                        final List<Integer> existedIds = Stream.of(relEntities)
                                                .map(DCEntityModel::getId)
                                                .toList();
                                        Stream.of(identifiers)
                                                .filterNot(existedIds::contains)
                                                .forEach(missingId -> {
                                                    DCEntityModel notExistedEntity = new DCEntityModel();
                                                    notExistedEntity.setId(missingId);
                                                    notExistedEntity.setType(relType);
                                                    notExistedEntity.setOnlyId(true);
                                                    relEntities.add(notExistedEntity);
                                                });
                                    }

                                    ZalveroWrapperUtils.createRelation(relType, entity, relEntities, extractString(relationElement, "relType"), weight);
                                });
                    });
            return parsedEntities;
        });
    }

    /**
     * Always starts from a new instance. The id comes from getId, and an empty type lets
     * putInternalsToEntity take the JSON type.
     */
    public DCEntityModel parseEntity(@Nullable String type, JsonObject entity) {
        final int id = getId(entity);
        return putInternalsToEntity(DCEntityModel.Companion.newInstance(), type, id, entity);
    }

    /**
     * Here the JSON type overrides the passed type before the entity is obtained from getOrCreate,
     * so the lookup and putInternalsToEntity both use it.
     */
    public DCEntityModel parseUpdate(String type, JsonObject entity) {
        final int id = getId(entity);
        if (entity.has(Key.TYPE)) {
            type = entity.get(Key.TYPE).getAsString();
        }
        final DCEntityModel newEntity = getOrCreate(type, id);
        return putInternalsToEntity(newEntity, type, id, entity);
    }

    /**
     * The type passed in wins over the JSON "type". The entity is stored in mEntities under its
     * resulting type, and falls back to the passed type when it ends up with none. Nested arrays
     * go through parseEntities, so they are registered in mEntities too: participants under
     * "user", and the others under their JSON type.
     */
    private DCEntityModel putInternalsToEntity(@NonNull DCEntityModel entity, String type, int id, JsonObject jsonEntity) {
        entity.setId(id);
        if (!Util.isEmpty(type)) entity.setType(type);
        else if (jsonEntity.has(Key.TYPE)) entity.setType(extractString(jsonEntity, Key.TYPE));

        // The action is linked both ways, so it can reach the entity it belongs to.
        final DCActionModel action = extractAction(jsonEntity);
        if (action != null) {
            entity.setAction(action);
            action.setInverseEntity(entity);
        }

        // Participants are copies of users kept with their owner: marked onlyId, as placeholders
        // are, so the lists of users don't show them again.
        parseInternalArrayIfPresent(jsonEntity, Key.PARTICIPANTS, participants -> {
            for (DCEntityModel participant : participants) participant.setOnlyId(true);
            entity.setParticipants(participants);
        }, "user");

        // The remaining nested arrays are parsed with no type, so each nested object's own type
        // field decides where it is registered.
        parseInternalArrayIfPresent(jsonEntity, Key.CHOICES, entity::setChoices, null);

        parseInternalArrayIfPresent(jsonEntity, Key.USER_EDUCATION, entity::setUserEducation, null);

        parseInternalArrayIfPresent(jsonEntity, Key.POSTS, entity::setPosts, null);

        if (jsonEntity.has(Key.ROLES)) {
            final List<Integer> roles = extractIntList(jsonEntity, Key.ROLES);
            entity.setRoles(roles);
        }

        parseInternalArrayIfPresent(jsonEntity, Key.HOURS, entity::setDates, null);

        parseInternalArrayIfPresent(jsonEntity, Key.OPENING_HOURS, entity::setOpeningHours, null);

        parseInternalArrayIfPresent(jsonEntity, Key.PHONE_NUMBERS, entity::setPhoneNumbers, null);

        parseInternalArrayIfPresent(jsonEntity, Key.ASSETS, entity::setAssets, null);

        // Access rules from the access array are appended to whatever the entity already holds.
        parseAccessList(entity, jsonEntity);

        if (jsonEntity.has(Key.PROGRAM_ID)) {
            final int programId = extractInt(jsonEntity, Key.PROGRAM_ID);
            entity.setProgramId(programId);
        }

        // Params are read last, after all nested arrays have been parsed.
        entity.setParams(ZalveroWrapperUtils.extractParams(jsonEntity));
        final String defaultType = entity.getType();
        String key;
        if (!TextUtils.isEmpty(defaultType)) key = defaultType;
        else key = type;
        mEntities.putEntity(key, entity, jsonEntity);
        return entity;
    }

    /**
     * A present key must hold an array, because Gson's getAsJsonArray throws ClassCastException
     * otherwise. A missing key leaves the entity's field untouched, and an empty array passes an
     * empty list to the consumer.
     */
    private void parseInternalArrayIfPresent(JsonObject jsonEntity, String key,
                                             Consumer<List<DCEntityModel>> consumer, String type) {
        if (jsonEntity.has(key)) {
            final JsonArray jsonArray = jsonEntity.getAsJsonArray(key);
            final List<JsonObject> jsonObjectList = mapArrayToObjectList(jsonArray);
            final List<DCEntityModel> internalEntities = parseEntities(jsonObjectList, type);
            consumer.accept(internalEntities);
        }
    }

    /**
     * Collects every parsed entity of every type first. It then marks as liked each entity whose
     * favorite tag, read from DCTagManager by type and id, is true. It runs on the new instances
     * built by this parse, so the tag is applied to them.
     */
    private void setEntitiesFavorite() {
        final List<DCEntityModel> entities = Stream.of(mEntities.allEntitySets())
                .map(Map::values)
                .flatMap(Stream::of)
                .map(EntityPair::getParsed)
                .toList();

        Stream.of(entities)
                .forEach(entity -> {
                    if (DCTagManager.getBoolean(entity.getType(), entity.getId(), "favorite")) {
                        DataExtensions.like(entity);
                    }
                });
    }

    /**
     * Each content object names an entity type and lists its entities in a data array. They are
     * parsed as new entities of that type.
     */
    private void parseContent(List<JsonObject> contentObjects) {
        Stream.of(contentObjects).forEach(jsonObject -> {
            final String type = extractString(jsonObject, Key.TYPE);
            List<JsonObject> list = extractObjectList(jsonObject, Key.DATA);
            distinctEntityCollection(list);
            parseEntities(list, type);
        });
    }

    /**
     * Same walk as parseContent, but each data list goes through parseEntitiesOutside.
     */
    private void parseContentOutside(List<JsonObject> contentObjects) {
        Stream.of(contentObjects).forEach(jsonObject -> {
            final String type = extractString(jsonObject, Key.TYPE);
            List<JsonObject> list = extractObjectList(jsonObject, Key.DATA);
            distinctEntityCollection(list);
            parseEntitiesOutside(list, type);
        });
    }

    /**
     * Returns null when the object has no action key. Otherwise the action object goes to
     * parseAction, and its params are then set from the same JSON.
     */
    @Nullable
    private DCActionModel extractAction(JsonObject jsonEntity) {
        DCActionModel action = null;
        if (jsonEntity.has(Key.ACTION)) {
            final JsonObject jsonAction = jsonEntity.getAsJsonObject(Key.ACTION);
            action = parseAction(jsonAction);
            action.setParams(ZalveroWrapperUtils.extractParams(jsonAction));
        }
        return action;
    }

    /**
     * Creates an action from json and registers it in {@link #mActions}.
     *
     * @param action Json object containing action
     * @return action initialized from json.
     */
    public DCActionModel parseAction(JsonObject action) {
        final DCActionModel item = DCActionModel.newInstance();
        item.setType(extractString(action, Key.TYPE));

        // Only the component's id is kept, as a componentId param. The component itself is
        // attached later, once mComponents is complete.
        if (action.has(Key.COMPONENT)) {
            final JsonObject component = action.getAsJsonObject(Key.COMPONENT);
            final int actionComponentId = component.get(Key.ID).getAsInt();

            final DCParamModel param = DCParamModel.newInstance();
            param.setKey(Key.COMPONENT_ID);
            param.setValue(actionComponentId);
            item.setParam(param);
        }
        // Added whether or not a component is named, so every parsed action is visited in
        // putComponentsToActions.
        mActions.add(item);
        return item;
    }

    /**
     * Null results are dropped; these are bare references to components not yet parsed. Each
     * remaining component is stored by id as the stream reaches it, so a later object with the
     * same id in this list resolves to it.
     */
    private List<DCComponentModel> parseComponents(List<JsonObject> componentObjects) {
        return Stream.of(componentObjects)
                .map(component -> parseComponent(component))
                .withoutNulls()
                .peek(component -> mComponents.put(component.getId(), component))
                .toList();
    }

    /**
     * An id already in mComponents returns that model without reading the rest of the object. An
     * object with only one entry and a nonzero id, such as {"id": 12}, is a reference and yields
     * null when 12 was not parsed yet. Otherwise type screen or hamburger_menu builds a screen
     * component, and any other type builds a view component.
     */
    private DCComponentModel parseComponent(JsonObject component) {
        final int id = ZalveroWrapperUtils.getId(component);

        DCComponentModel item = mComponents.get(id);

        if (item != null) return item;
        else if (component.entrySet().size() == 1 && id != 0) return null;

        final String type = extractString(component, Key.TYPE);
        if (type.equals(Key.SCREEN) || type.equals(Key.HAMBURGER_MENU)) {
            item = parseScreenComponent(component);
        } else {
            item = parseViewComponent(component);
        }
        item.setId(id);
        item.setType(type);

        final DCActionModel action = extractAction(component);
        item.setAction(action);

        parseAccessList(item, component);

        // A nested entity is parsed with no type, so it is registered in mEntities under its own
        // JSON type when it has one.
        if (component.has("entity")) {
            DCEntityModel entity = parseEntity(null, component.getAsJsonObject("entity"));
            item.setEntity(entity);
        }

        // Only view components carry children, entities, filters and a request. Screen components
        // get their region contents later, in createLinksBetweenRegionsAndViewComponents.
        if (item instanceof DCViewComponentModel) {
            final DCViewComponentModel viewComponent = (DCViewComponentModel) item;
            // Nested components are parsed recursively and are also stored in mComponents. Only
            // the view components among them are kept as children.
            final List<JsonObject> viewComponentsJson = extractObjectList(component, Key.COMPONENTS);
            final List<DCComponentModel> innerComponents = parseComponents(viewComponentsJson);
            final List<DCViewComponentModel> viewComponents =
                    Stream.of(innerComponents).select(DCViewComponentModel.class)
                            .collect(Collectors.toList());

            final List<JsonObject> entitiesJson = extractObjectList(component, Key.ENTITIES);
            final List<DCEntityModel> entities = parseEntities(entitiesJson, "");
            viewComponent.addEntities(entities);

            final List<JsonObject> entitiesFilterViewModesJson = extractObjectList(component, Key.FILTER_VIEWMODES);
            final List<DCEntityModel> viewModeEntities = parseEntities(entitiesFilterViewModesJson, "");
            viewComponent.addFilterViewmodes(viewModeEntities);
            // Entities parsed with an empty type and no type of their own in JSON were put into
            // mEntities under the "" key. Removing that key leaves them reachable only through
            // this view component. Entities that carried their own JSON type stay under that type.
            mEntities.remove("");

            final List<JsonObject> filtersJson = extractObjectList(component, Key.FILTERS);
            final List<DCFilterModel> filters = parseFilters(filtersJson);
            viewComponent.addFilters(filters);

            viewComponent.addViewComponents(viewComponents);
            // The request becomes an entity of type request among this component's entities. It is
            // removed from the JSON before extractParams reads the component.
            if (component.has(Key.REQUEST)) {
                viewComponent.addEntity(parseEntity("request", component.getAsJsonObject(Key.REQUEST)));
                component.remove(Key.REQUEST);
            }
        }

        // For a view component the sort was already turned into a DCSortModel by
        // parseViewComponent. For a screen component the sort is removed without being parsed. In
        // both cases extractParams gets the object without it.
        if (component.has(Key.SORT)) {
            component.remove(Key.SORT);
        }

        // Params are read last, from the JSON left after request and sort were removed.
        item.setParams(ZalveroWrapperUtils.extractParams(component));
        return item;
    }

    /**
     * Does nothing without an access key. Otherwise the parsed rules are added to what the model
     * already holds.
     */
    private void parseAccessList(ModelWithType model, JsonObject component) {
        if (component.has(Key.ACCESS)) {
            final List<AccessModel> accessModels = Stream.of(extractObjectList(component, Key.ACCESS))
                    .map(this::parseAccess)
                    .toList();
            model.getAccess().addAll(accessModels);
        }
    }

    /**
     * Each field is optional: operation is set only when present, and role and user ids are
     * wrapped in IntObject and appended to the model's lists.
     */
    @NonNull
    private AccessModel parseAccess(JsonObject accessObject) {
        final AccessModel accessModel = AccessModel.Companion.newInstance();
        if (accessObject.has(Key.OPERATION)) accessModel.setOperation(accessObject.get(Key.OPERATION).getAsString());
        if (accessObject.has(Key.ROLES)) {
            List<Integer> roles = extractIntList(accessObject, Key.ROLES);
            accessModel.getRoles().addAll(CollectionUtils.map(roles, IntObject::new));
        }
        if (accessObject.has(Key.USERS)) {
            List<Integer> users = extractIntList(accessObject, Key.USERS);
            accessModel.getUsers().addAll(CollectionUtils.map(users, IntObject::new));
        }
        return accessModel;
    }

    /**
     * Regions are created empty here, from their names, with a link back to this screen. Their
     * view components are attached later by name in createLinksBetweenRegionsAndViewComponents.
     * The template parsed here is replaced later by the top-level one with the same id.
     */
    private DCScreenComponentModel parseScreenComponent(JsonObject component) {
        final DCScreenComponentModel screenComponent = DCScreenComponentModel.Companion.newInstance();
        if (component.has(Key.TEMPLATE)) {
            final DCTemplateModel templateModel = parseTemplate(component.getAsJsonObject(Key.TEMPLATE));
            screenComponent.setTemplate(templateModel);
        }
        if (component.has(Key.REGIONS)) {
            final List<DCRegionModel> regions = parseRegions(extractObjectList(component, Key.REGIONS));
            Stream.of(regions).forEach(r -> {
                r.setScreenComponent(screenComponent);
                screenComponent.addRegion(r);
            });
        }
        return screenComponent;
    }

    /**
     * Only the sort is read here; parseComponent fills in the rest after setting id and type.
     */
    private DCViewComponentModel parseViewComponent(JsonObject component) {
        final DCViewComponentModel viewComponent = DCViewComponentModel.Companion.newInstance();
        if (component.has(Key.SORT)) {
            viewComponent.setSort(parseSortObject(component.getAsJsonObject(Key.SORT)));
        }
        return viewComponent;
    }

    /**
     * A nested sort object is parsed recursively into an internal sort, so {"type": "a", "sort":
     * {"type": "b"}} gives sort a with inner sort b. The nested sort is removed first, so
     * extractParams gets the object without it.
     */
    private DCSortModel parseSortObject(JsonObject jsonObject) {
        final DCSortModel sortModel = DCSortModel.Companion.newInstance();
        sortModel.setType(extractString(jsonObject, Key.TYPE));
        if (jsonObject.has(Key.SORT)) {
            sortModel.setInternalSort(parseSortObject(jsonObject.getAsJsonObject(Key.SORT)));
        }
        jsonObject.remove(Key.SORT);
        sortModel.setParams(ZalveroWrapperUtils.extractParams(jsonObject));
        return sortModel;
    }

    private List<DCFilterModel> parseFilters(List<JsonObject> filtersJson) {
        return map(filtersJson, this::parseFilter);

    }

    /**
     * Filters nest to any depth. Each child filter gets a link back to its parent and is added to
     * the parent's list, and identifiers are kept as strings.
     */
    private DCFilterModel parseFilter(JsonObject jsonObject) {
        DCFilterModel filter = DCFilterModel.Companion.newInstance();
        filter.setType(extractString(jsonObject, Key.TYPE));
        filter.setIdentifiers(extractStrings(jsonObject, Key.IDENTIFIERS));

        final List<JsonObject> filtersJson = extractObjectList(jsonObject, Key.FILTERS);
        final List<DCFilterModel> nestedFilters = Stream.of(parseFilters(filtersJson))
                .peek(f -> f.setFilter(filter))
                .collect(Collectors.toList());
        Stream.of(nestedFilters).forEach(filter::addFilter);

        filter.setParams(extractParams(jsonObject));
        return filter;
    }

    /**
     * Each template is stored in mTemplates by id as it is parsed, so a later template with the
     * same id replaces the earlier one there.
     */
    private Map<Integer, DCTemplateModel> parseTemplates(List<JsonObject> templates) {
        return Stream.of(templates)
                .map(this::parseTemplate)
                .peek(t -> mTemplates.put(t.getId(), t))
                .collect(Collectors.toMap(DCModel::getId, DCTemplateModel::self));
    }

    /**
     * Template regions carry only their names and a link back to the template.
     */
    private DCTemplateModel parseTemplate(JsonObject template) {
        final DCTemplateModel result = DCTemplateModel.Companion.newInstance();
        result.setId(ZalveroWrapperUtils.getId(template));
        result.setName(extractString(template, Key.NAME));
        final List<JsonObject> jRegions = extractObjectList(template, Key.REGIONS);

        final List<DCRegionModel> regions = Stream.of(parseRegions(jRegions))
                .peek(result::addRegion)
                .collect(Collectors.toList());
        Stream.of(regions).forEach(r -> r.setTemplate(result));
        return result;
    }

    private List<DCRegionModel> parseRegions(List<JsonObject> regions) {
        return map(regions, this::parseRegion);
    }

    private DCRegionModel parseRegion(JsonObject region) {
        return DCRegionModel.Companion.newInstance(extractString(region, Key.NAME));
    }

    /**
     * Fills the empty regions of each screen and hamburger menu with their view components, using
     * the top-level component JSON. A region's JSON is matched to the screen's region model by
     * name. Its components are resolved through parseComponents, and each resulting view component
     * is linked to that region. Other component types in the list are skipped.
     */
    private void createLinksBetweenRegionsAndViewComponents(List<JsonObject> componentObjects) {
        for (JsonObject jComponent : componentObjects) {
            final String type = extractString(jComponent, Key.TYPE);
            if (!type.equals(Key.SCREEN) && !type.equals(Key.HAMBURGER_MENU)) continue;
            final int id = jComponent.get(Key.ID).getAsInt();
            // The cast holds because parseComponent builds a screen component for both of these
            // types, and the id lookup finds the model parsed in the main loop.
            final DCScreenComponentModel screenComponent = (DCScreenComponentModel) mComponents.get(id);
            final List<JsonObject> regionsList = extractObjectList(jComponent, Key.REGIONS);
            Stream.of(regionsList)
                    .map(region -> {
                        final String regionName = extractString(region, Key.NAME);
                        final DCRegionModel item = Stream.of(screenComponent.getRegions())
                                .filter(r -> TextUtils.equals(r.getName(), regionName))
                                .findFirst()
                                .orElse(null);
                        // The main loop has finished, so these references mostly resolve to models
                        // already in mComponents. Screen and menu components listed in a region
                        // are left out.
                        final List<DCComponentModel> components = parseComponents(extractObjectList(region, Key.COMPONENTS));
                        final List<DCViewComponentModel> viewComponents = Stream.of(components)
                                .filter(c -> !Key.SCREEN.equals(c.getType()))
                                .filter(c -> !Key.HAMBURGER_MENU.equals(c.getType()))
                                .map(c -> (DCViewComponentModel) c)
                                .toList();
                        return new Pair<>(item, viewComponents);
                    })
                    .flatMap(pair -> Stream.of(pair.second).map(child -> new Pair<>(pair.first, child)))
                    .forEach(pair -> {
                        // The link goes both ways: the region lists the view component, and the
                        // component lists the region.
                        pair.first.addComponent(pair.second);
                        pair.second.addRegion(pair.first);
                    });
        }
    }

    /**
     * Json objects from type (i.e. content->data, {"data": {...}}) are mapped to Pairs of entity
     * type and entity json objects
     *
     * @param contentObjects List of json objects with "type" and "data" entries
     * @return List of entity json object lists paired with their entity type
     */
    private List<Pair<String, List<JsonObject>>> mapDataToEntityPairList(List<JsonObject> contentObjects) {
        return Stream.of(contentObjects)
                .map(this::mapContentJsonObjectToPairOfTypeAndEntityList)
                .toList();
    }

    /**
     * Returns null when no entity of that type has the id, so callers can fall back.
     */
    private DCEntityModel getEntityById(String type, int id) {
        List<DCEntityModel> entityModels = ZalveroWrapperUtils.getEntitiesByIds(mEntities, type, Collections.singletonList(id));
        return entityModels.isEmpty() ? null : entityModels.get(0);
    }

    /**
     * Relates each parsed term to the vocabulary whose id is in its vocabularyId param, through
     * createRelation with the term type.
     */
    private void bindTermsWithVocabularies() {
        Stream.of(mEntities.getEntities("term").entrySet())
                .map(Map.Entry::getValue)
                .map(EntityPair::getParsed)
                .forEach(term -> {
                    int vocabularyId = term.getInt("vocabularyId");
                    ZalveroWrapperUtils.createRelation("term", term, mEntities.getEntity("vocabulary", vocabularyId));
                });
    }

    /**
     * Actions store component id as a param so when component is parsed it's mapped to it's action.
     * This method populates actions with theirs screen components
     */
    private void putComponentsToActions() {
        // Only screen components are attached. An id that resolves to a view component, or to
        // nothing, leaves the action without a component.
        Stream.of(mActions)
                .forEach(action -> {
                    final int componentId = action.getInt(Key.COMPONENT_ID);
                    final DCComponentModel dcComponentModel = mComponents.get(componentId);
                    if (dcComponentModel instanceof DCScreenComponentModel)
                        action.setComponent((DCScreenComponentModel) dcComponentModel);
                });
    }

    /**
     * Each menu's image param is an image entity id. A menu is related to that image only when the
     * image was parsed.
     */
    private void putImagesToMenus() {
        final Collection<EntityPair> menus = mEntities.getEntities("menu").values();
        Stream.of(menus).map(EntityPair::getParsed)
                .forEach(menu -> {
                    int imageId = menu.getInt("image");
                    DCEntityModel image = mEntities.getEntity("image", imageId);
                    if (image != null) createRelation("menu", menu, image);
                });
    }

    /**
     * The image param is read as a number and cast to int, dropping any fraction, so 42.0 finds
     * image 42. Entities without an image param, or whose image was not parsed, are skipped.
     */
    private void setEntitiesImageAsEntityRelation(List<DCEntityModel> entities) {
        Stream.of(entities)
                .filter(e -> e.hasParam("image"))
                .forEach(entity -> {
                    int imageId = (int) entity.getParam("image").getFNumber();
                    DCEntityModel image = mEntities.getEntity("image", imageId);
                    if (image != null) createEntityRelation(entity, image);
                });
    }

    /**
     * Drops the query, splits the path on slashes and scans for the first content or entities
     * segment. For a path ending in content/event?page=2 it returns the parsed event entities,
     * after relating each to its image. If the type after the segment was not parsed, scanning
     * goes on. If content or entities is the last segment, every parsed entity of every type is
     * returned, without the image step.
     */
    private List<DCEntityModel> getParsedDataByUrl(String fromUrl) {
        String urlWithoutParams = fromUrl.split("\\?")[0];
        // String.split drops trailing empty strings, so a path ending in content/ has content as
        // its last segment.
        String[] urlParams = urlWithoutParams.split("/");
        for (int i = 0; i < urlParams.length; i++) {
            String param = urlParams[i];
            if ("content".equals(param) || "entities".equals(param)) {
                if (i + 1 < urlParams.length) {
                    String type = urlParams[i + 1];
                    if (mEntities.hasEntities(type)) {
                        List<DCEntityModel> entityModels = Stream.of(mEntities.getEntities(type))
                                .map(Map.Entry::getValue)
                                .map(EntityPair::getParsed)
                                .toList();
                        setEntitiesImageAsEntityRelation(entityModels);
                        return entityModels;
                    }
                } else {
                    return Stream.of(mEntities.allEntitySets())
                            .map(Map::values)
                            .flatMap(Stream::of)
                            .map(EntityPair::getParsed)
                            .toList();
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * The noteParentId tag of a note has the format {type},{id} of its parent entity. If an entity
     * with this type and id was parsed, the note and the entity are related; otherwise the tag is
     * removed.
     */
    private void addNoteRelations() {
        // A note tagged event,42 is related to the parsed event with id 42. If no such event, or
        // no event type at all, was parsed, the tag is removed.
        Stream.of(DCContentManager.get("note"))
                .forEach(note -> {
                    String noteParentId = DCTagManager.getString("note", note.getGeneratedId(), "noteParentId");
                    if (!TextUtils.isEmpty(noteParentId)) {
                        String[] parentTypeAndId = noteParentId.split(",");
                        // Tags that do not split into exactly two parts are left as they are.
                        if (parentTypeAndId.length == 2) {
                            // The id part must be numeric, because Long.valueOf throws
                            // NumberFormatException otherwise.
                            long parentId = Long.valueOf(parentTypeAndId[1]);
                            String parentType = parentTypeAndId[0];
                            if (mEntities.hasEntities(parentType)) {
                                DCEntityModel parent = Stream.of(mEntities.getEntities(parentType))
                                        .map(Map.Entry::getValue)
                                        .map(EntityPair::getParsed)
                                        .filter(e -> e.getId() == parentId)
                                        .findFirst()
                                        .orElse(null);
                                if (parent != null) {
                                    createEntityRelation(note, parent);
                                } else {
                                    DCTagManager.removeTag("note", note.getGeneratedId(), "noteParentId");
                                }
                            } else {
                                DCTagManager.removeTag("note", note.getGeneratedId(), "noteParentId");
                            }
                        }
                    }
                });
    }

    /**
     * Relates two entities through one shared relationship
     *
     * @param entity1 first entity to relate with
     * @param entity2 second entity to relate with
     */
    public void createEntityRelation(DCEntityModel entity1, DCEntityModel entity2) {
        // Both entities hold the same relationship object, so it is reachable from either side.
        DCRelationshipModel rel = DCRelationshipModel.Companion.newInstance();
        rel.addEntity(entity1);
        rel.addEntity(entity2);
        entity1.addRelation(rel);
        entity2.addRelation(rel);
    }

    /**
     * Runs after parseAllAndSaveInDb succeeds.
     */
    private void postCreate() {
        handleAuthorizationData();
    }

    private void handleAuthorizationData() {
        // User info is cleared only when the API manager reports no server login and the stored
        // user id is 0.
        final boolean userAuthorized = (ZalveroApiManager.isLoggedOnServer() || DCUserManager.getUserId() != 0);
        if (!userAuthorized) DCUserManager.clearUserInfo();
    }

    /**
     * JSON key names and type values read by the parser. ENTITY_COMPONENT holds the same text that
     * convertEntityComponents compares against.
     */
    public static class Key {
        public static final String PHONE_NUMBERS = "phone_numbers";
        public static final String ROLES = "roles";
        public static final String REQUEST = "request";
        public static final String PROGRAM_ID = "programId";
        public static final String ASSETS = "assets";
        public static final String OPENING_HOURS = "opening_hours";
        public static final String HOURS = "hours";
        public static final String CHOICES = "choices";
        public static final String USER_EDUCATION = "userEducation";
        public static final String POSTS = "posts";
        public static final String FIRE = "fire";
        public static final String PARTICIPANTS = "participants";
        public static final String WEIGHT = "weight";
        public static final String RELATIONSHIPS = "relationships";
        public static final String HAMBURGER_MENU = "hamburger_menu";
        public static final String ENTITY_COMPONENT = "EntityComponent";
        public static final String COMPONENTS = "components";
        public static final String ENTITIES = "entities";
        public static final String FILTERS = "filters";
        public static final String FILTER_VIEWMODES = "filterViewModes";
        public static final String ACCESS = "access";
        public static final String OPERATION = "operation";
        public static final String USERS = "users";
        public static final String REGIONS = "regions";
        public static final String TEMPLATE = "template";
        public static final String NAME = "name";
        public static final String COMPONENT = "component";
        public static final String SCREEN = "screen";
        public static final String SORT = "sort";
        public static final String CONTENT = "content";
        public static final String TYPE = "type";
        public static final String DATA = "data";
        public static final String ID = "id";
        public static final String ACTION = "action";
        public static final String COMPONENT_ID = "componentId";
        public static final String IDENTIFIERS = "identifiers";
    }

}
