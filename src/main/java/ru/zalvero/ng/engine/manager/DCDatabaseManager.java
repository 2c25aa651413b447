/*
 * Sets up Realm as the default database and keeps its schema current. The constructor installs a
 * configuration at schema version 25 with DCMigration, then opens the database once so any
 * migration runs at once. DCMigration walks each version between the stored one and the target and
 * calls one migrateToVersionN per step; each step reshapes the schema, and version 10 also moves
 * data. clearTables empties cached content but keeps entities of type note and their params.
 */
package ru.zalvero.ng.engine.manager;

import android.content.Context;

import com.annimon.stream.Stream;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.ZalveroDataModule;
import ru.zalvero.database.model.DCActionModel;
import ru.zalvero.database.model.DCEntityModel;
import ru.zalvero.database.model.DCFilterModel;
import ru.zalvero.database.model.DCParamModel;
import ru.zalvero.database.model.DCRelationshipModel;
import ru.zalvero.database.model.DCScreenComponentModel;
import ru.zalvero.database.model.DCSortModel;
import ru.zalvero.database.model.DCTemplateModel;
import ru.zalvero.database.model.DCViewComponentModel;
import ru.zalvero.util.RealmUtil;

import timber.log.Timber;

public class DCDatabaseManager {
    /**
     * This version is stored with the database. DCMigration dispatches versions 2 through 25, so
     * raising this value needs a matching new step there.
     */
    private static final int SCHEMA_VERSION = 25;

    public DCDatabaseManager(Context context) {
        // Realm.init must come before building a configuration or opening any instance.
        Realm.init(context);
        final RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .addModule(new ZalveroDataModule())
                .migration(new DCMigration())
                .build();
        // As the default configuration it applies to every later Realm.getDefaultInstance() call,
        // including the one in clearTables.
        Realm.setDefaultConfiguration(config);

        try {
            // Opening and closing here forces the migration and schema check to run now rather
            // than at the first real query.
            Realm.getDefaultInstance().close();
        } catch (IllegalArgumentException | RealmMigrationNeededException | RealmFileException e) {
            Timber.e(e);
            // When the open fails, the database file is deleted and reopened empty at the current
            // schema. All stored data is lost on this path, but the next open succeeds.
            Realm.deleteRealm(config);
            Realm.getDefaultInstance().close(); // this will create the tables again
        }
    }

    /**
     * Inside RealmUtil.handleTransaction, removes every row of seven model classes, every entity
     * whose type is not note, and then the params not owned by the remaining notes.
     */
    public static void clearTables() {
        final Realm defaultInstance = Realm.getDefaultInstance();
        RealmUtil.handleTransaction(() -> {
            defaultInstance.delete(DCActionModel.class);
            defaultInstance.delete(DCFilterModel.class);
            defaultInstance.delete(DCRelationshipModel.class);
            defaultInstance.delete(DCScreenComponentModel.class);
            defaultInstance.delete(DCSortModel.class);
            defaultInstance.delete(DCTemplateModel.class);
            defaultInstance.delete(DCViewComponentModel.class);

            defaultInstance.where(DCEntityModel.class)
                    .notEqualTo("type", "note")
                    .findAll().deleteAllFromRealm();

            // params of the kept notes must survive the cleanup
            final List<Integer> entityParamGeneratedIds = CollectionUtils.map(
                    Stream.of(defaultInstance.where(DCEntityModel.class)
                            .equalTo("type", "note")
                            .findAll())
                            .map(DCEntityModel::getParams)
                            .flatMap(Stream::of)
                            .toList(),
                    DCParamModel::getGeneratedId);

            // Each notEqualTo joins the query with an implicit AND, so a param is deleted only
            // when its generatedId differs from every kept id. For example, note params 4 and 9
            // give generatedId != 4 AND generatedId != 9. With no notes the query has no
            // condition, and every param is deleted.
            final RealmQuery<DCParamModel> query = defaultInstance.where(DCParamModel.class);
            Stream.of(entityParamGeneratedIds)
                    .forEach(integer -> query.notEqualTo("generatedId", integer));

            query.findAll().deleteAllFromRealm();

            defaultInstance.close();
            // The block is a Kotlin function returning Unit, so it ends with Unit.INSTANCE.
            return Unit.INSTANCE;

        });
    }

    private void migrateToVersion2(RealmSchema schema) {
        // Date fields added this way are nullable in Realm.
        schema.get("DCParamModel")
                .addField("fDate", Date.class)
                .addField("fTime", Date.class);
    }

    private void migrateToVersion3(RealmSchema schema) {
        // Drops six fields from DCParamModel, and their stored values go with them.
        schema.get("DCParamModel")
                .removeField("inverseAction")
                .removeField("viewComponent")
                .removeField("screenComponent")
                .removeField("inverseSort")
                .removeField("inverseFilter")
                .removeField("inverseEntity");
    }

    private void migrateToVersion4(RealmSchema schema) {
        // Creates DbEvent with an int primary key, three required strings, nullable date and
        // place, and a boolean flag.
        schema.create("DbEvent")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("description", String.class, FieldAttribute.REQUIRED)
                .addField("apiUrl", String.class, FieldAttribute.REQUIRED)
                .addField("apiKey", String.class, FieldAttribute.REQUIRED)
                .addField("date", Date.class)
                .addField("place", String.class)
                .addField("isLastLaunched", boolean.class);
    }
    private void migrateToVersion5(RealmSchema schema) {
        // The old date column is removed, not copied, so existing rows have no dateStart or
        // dateEnd. name is added as required, and description becomes optional.
        schema.get("DbEvent")
                .addField("name", String.class, FieldAttribute.REQUIRED)
                .addField("dateStart", Date.class)
                .addField("dateEnd", Date.class)
                .removeField("date")
                .setRequired("description", false);
    }

    private void migrateToVersion6(RealmSchema schema) {
        // Versions 6 to 9 each add one list field whose elements are DCEntityModel rows.
        schema.get("DCViewComponentModel").addRealmListField("filterViewmodes", schema.get("DCEntityModel"));
    }

    private void migrateToVersion7(RealmSchema schema) {
        schema.get("DCEntityModel").addRealmListField("participants", schema.get("DCEntityModel"));
    }

    private void migrateToVersion8(RealmSchema schema) {
        schema.get("DCEntityModel").addRealmListField("choices", schema.get("DCEntityModel"));
    }

    private void migrateToVersion9(RealmSchema schema) {
        schema.get("DCEntityModel").addRealmListField("additionalSpeakerInfo", schema.get("DCEntityModel"));
    }

    private void migrateToVersion10(final DynamicRealm realm) {
        // Uses DynamicRealm rather than only RealmSchema because it reads rows. Every DbEvent row
        // goes through the DataDelegates migration function before the class is removed; removing
        // the class first would discard those rows.
        Stream.of(realm.where("DbEvent").findAll())
                .forEach(dbEvent -> {
                    final Unit unit = DataDelegates.Migrations.getMigrateDbEvent().invoke(dbEvent);
                });
        realm.getSchema().remove("DbEvent");
    }

    private List<String> getComponentsSchemeWithParameters() {
        // The six model classes that get the same access and type changes in versions 11 and 21.
        return Arrays.asList(
                "DCActionModel", "DCEntityModel", "DCFilterModel",
                "DCScreenComponentModel", "DCSortModel", "DCViewComponentModel");
    }

    private void migrateToVersion11(final RealmSchema schema) {
        // IntObject holds one required int and serves as the element type of the roles and users
        // lists added here and in versions 13 and 17.
        final RealmObjectSchema intObject = schema.create("IntObject");
        intObject.addField("value", int.class, FieldAttribute.REQUIRED);

        final RealmObjectSchema accessModel = schema.create("AccessModel");
        accessModel.addField("generatedId", int.class, FieldAttribute.PRIMARY_KEY);
        accessModel.addField("id", int.class);
        accessModel.addField("operation", String.class);
        accessModel.addRealmListField("roles", intObject);
        final List<String> relatedComponents = getComponentsSchemeWithParameters();

        // For each of the six classes: drop viewComponent, add an access list of AccessModel, and
        // make type required. The isRequired guard calls setRequired only when the field is still
        // optional.
        Stream.of(relatedComponents)
                .map(schema::get)
                .forEach(objectSchema -> {
                    objectSchema.removeField("viewComponent");
                    objectSchema.addRealmListField("access", accessModel);
                    if (!objectSchema.isRequired("type")) {
                        objectSchema.setRequired("type", true);
                    }
                });

        // revision is removed from ten classes: the six above plus four more.
        Stream.concat(Stream.of(relatedComponents), Stream.of("DCParamModel", "DCRegionModel", "DCRelationshipModel", "DCTemplateModel"))
                .map(schema::get)
                .forEach(objectSchema -> objectSchema.removeField("revision"));

        final RealmObjectSchema dcParamModel = schema.get("DCParamModel");
        // These three DCParamModel fields become required, including the Date field fDate added in
        // version 2.
        Stream.of("fString", "fDate", "fTime").forEach(it -> {
            if (!dcParamModel.isRequired(it)) {
                dcParamModel.setRequired(it, true);
            }
        });
    }

    private void migrateToVersion12(final RealmSchema schema) {
        final RealmObjectSchema model = schema.get("DCEntityModel");
        model.addRealmListField("userEducation", model);
    }

    private void migrateToVersion13(final RealmSchema schema) {
        final RealmObjectSchema intObjectSchema = schema.get("IntObject");
        final RealmObjectSchema entityModel = schema.get("DCEntityModel");
        // Reuses the IntObject schema created in version 11; the ascending loop in DCMigration
        // ensures that step has already run.
        entityModel.addRealmListField("roles", intObjectSchema);

        final RealmObjectSchema relationItem = schema.get("DCRelationshipModel");
        // Adds type to relationships as a required String.
        relationItem.addField("type", String.class, FieldAttribute.REQUIRED);

    }

    private void migrateToVersion14(final RealmSchema schema) {
        final RealmObjectSchema entityModel = schema.get("DCEntityModel");
        // A primitive int field is required by default, which version 15 relaxes.
        entityModel.addField("programId", int.class);
    }

    private void migrateToVersion15(final RealmSchema schema) {
        final RealmObjectSchema entityModel = schema.get("DCEntityModel");
        // Makes programId nullable so rows can hold no value. The guard skips the change when the
        // field already allows null.
        if (entityModel.isRequired("programId")) {
            entityModel.setNullable("programId", true);
        }
    }

    private void migrateToVersion16(final RealmSchema schema) {
        final RealmObjectSchema entityModel = schema.get("DCEntityModel");
        entityModel.addRealmListField("dates", schema.get("DCEntityModel"));
    }

    private void migrateToVersion17(final RealmSchema schema) {
        final RealmObjectSchema intObjectSchema = schema.get("IntObject");
        final RealmObjectSchema dcEntityModel = schema.get("DCEntityModel");

        // Adds posts to entities and a users list of IntObject to AccessModel.
        dcEntityModel.addRealmListField("posts", dcEntityModel);
        final RealmObjectSchema accessModelRelatedObject = schema.get("AccessModel");
        accessModelRelatedObject.addRealmListField("users", intObjectSchema);
    }

    private void migrateToVersion18(final RealmSchema schema) {
        final RealmObjectSchema dcEntityModel = schema.get("DCEntityModel");

        // Two more entity lists: phone_numbers and opening_hours.
        dcEntityModel.addRealmListField("phone_numbers", schema.get("DCEntityModel"));
        dcEntityModel.addRealmListField("opening_hours", schema.get("DCEntityModel"));
    }

    private void migrateToVersion19(final RealmSchema schema) {
        final RealmObjectSchema dcEntityModel = schema.get("DCEntityModel");
        dcEntityModel.addRealmListField("assets", schema.get("DCEntityModel"));
    }

    private void migrateToVersion20(final RealmSchema schema) {
        final RealmObjectSchema dcEntityModel = schema.get("DCEntityModel");
        // Adds onlyId as a primitive boolean, which version 25 checks for requiredness.
        dcEntityModel.addField("onlyId", boolean.class);
    }

    private void migrateToVersion21(final RealmSchema schema) {
        Stream.of(getComponentsSchemeWithParameters())
                .map(schema::get)
                .forEach(componentModel -> {
                    // Makes type required on any of the six classes where it is still nullable.
                    if (componentModel.isNullable("type")) {
                        componentModel.setRequired("type", true);
                    }
                });

        final RealmObjectSchema dcEntityModel = schema.get("DCEntityModel");

        // posts is added only when absent, so the step succeeds whether or not version 17 already
        // created it.
        if (!dcEntityModel.hasField("posts")) {
            dcEntityModel.addRealmListField("posts", dcEntityModel);
        }
    }

    private void migrateToVersion22(final RealmSchema schema) {
        final RealmObjectSchema dcParamModel = schema.get("DCParamModel");
        // Adds fDate as a String only when it is missing; version 23 then turns any non-Date fDate
        // into a Date.
        if (!dcParamModel.hasField("fDate")) {
            dcParamModel.addField("fDate", String.class);
        }

        final RealmObjectSchema accessModel = schema.get("AccessModel");
        // operation becomes required unless it already is.
        if (!accessModel.isRequired("operation")) {
            accessModel.setRequired("operation", true);
        }
    }

    private void migrateToVersion23(final RealmSchema schema) {
        final RealmObjectSchema dcParamModel = schema.get("DCParamModel");
        // When fDate is not a Date, such as the String from version 22, it is replaced through a
        // temporary field: add fDate_tmp as Date, drop fDate, rename the temporary field, and mark
        // it required. Old fDate values are not copied.
        if (dcParamModel.getFieldType("fDate") != RealmFieldType.DATE) {
            dcParamModel.addField("fDate_tmp", Date.class)
                    .removeField("fDate")
                    .renameField("fDate_tmp", "fDate")
                    .setRequired("fDate", true);
        }
    }

    private void migrateToVersion24(final RealmSchema schema) {
        final RealmObjectSchema dcRelationshipModel = schema.get("DCRelationshipModel");
        // Adds an int weight to relationships.
        dcRelationshipModel.addField("weight", int.class);
    }

    private void migrateToVersion25(final RealmSchema schema) {
        final RealmObjectSchema dcEntityModel = schema.get("DCEntityModel");
        // onlyId becomes required unless it already is.
        if (!dcEntityModel.isRequired("onlyId")) {
            dcEntityModel.setRequired("onlyId", true);
        }
    }

    /**
     * A non-static inner class, so migrate can call the outer instance's private migrateToVersion
     * methods.
     */
    private class DCMigration implements RealmMigration {

        @Override
        public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
            Timber.d("Need migration from " + oldVersion + " to " + newVersion);

            // When the versions match, no step runs.
            if (oldVersion == newVersion) return;
            final RealmSchema schema = realm.getSchema();
            // Steps run in ascending order from oldVersion + 1 through newVersion. For example,
            // going from 22 to 25 visits 23, 24 and 25, and each if matches exactly one version.
            Stream.rangeClosed(oldVersion + 1, newVersion)
                    .forEach(version -> {
                        Timber.d("Migrating to from " + (version - 1) + " to " + version);
                        if (version == 2) {
                            migrateToVersion2(schema);
                        }
                        if (version == 3) {
                            migrateToVersion3(schema);
                        }
                        if (version == 4) {
                            migrateToVersion4(schema);
                        }
                        if (version == 5) {
                            migrateToVersion5(schema);
                        }
                        if (version == 6) {
                            migrateToVersion6(schema);
                        }
                        if (version == 7) {
                            migrateToVersion7(schema);
                        }
                        if (version == 8) {
                            migrateToVersion8(schema);
                        }
                        if (version == 9) {
                            migrateToVersion9(schema);
                        }
                        if (version == 10) {
                            migrateToVersion10(realm);
                        }
                        if (version == 11) {
                            migrateToVersion11(schema);
                        }
                        if (version == 12) {
                            migrateToVersion12(schema);
                        }
                        if (version == 13) {
                            migrateToVersion13(schema);
                        }
                        if (version == 14) {
                            migrateToVersion14(schema);
                        }
                        if (version == 15) {
                            migrateToVersion15(schema);
                        }
                        if (version == 16) {
                            migrateToVersion16(schema);
                        }
                        if (version == 17) {
                            migrateToVersion17(schema);
                        }
                        if (version == 18) {
                            migrateToVersion18(schema);
                        }
                        if (version == 19) {
                            migrateToVersion19(schema);
                        }
                        if (version == 20) {
                            migrateToVersion20(schema);
                        }
                        if (version == 21) {
                            migrateToVersion21(schema);
                        }
                        if (version == 22) {
                            migrateToVersion22(schema);
                        }
                        if (version == 23) {
                            migrateToVersion23(schema);
                        }
                        if (version == 24) {
                            migrateToVersion24(schema);
                        }
                        if (version == 25) {
                            migrateToVersion25(schema);
                        }
                    });
        }
    }
}
