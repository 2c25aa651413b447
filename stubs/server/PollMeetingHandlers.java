// Replaces the app's backend (which cannot be had): the polls, quizzes and meetings endpoints of
// the replacement server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Polls and quizzes are the project's "poll" and "quiz" entities. A poll has "question",
 * "is_multiple", "max_choices", "active", "weight", "viewmode" and "choices" ({"key", "choice",
 * "weight", "write_in"}; "right": true marks a quiz's right answer, which only the server reads);
 * a poll related to a quiz ({"type": "quiz", "identifiers": [id]}) is one of its questions. A quiz
 * has "name", "info", "quiz_status" ("open"/"closed"), "quiz_viewmode", "display_results".
 * Every answer shows each poll as the signed-in user sees it: "voted", "votes" (how many voted)
 * and each choice's "amount" (a poll's own "votes" and its choices' "amount" in the project are
 * earlier votes, so a closed poll shows results); a quiz also gets "voted" (all its polls voted)
 * and "score" (the right answers of the user).
 * <ul>
 * <li>GET quizzes-and-polls[?relationship[type]=T&amp;relationship[identifiers][]=N]: {"polls",
 * "quizzes"}, those related to the entity; without a filter every quiz and the polls of none.</li>
 * <li>GET polls/{id}: {"polls": [poll]} (a missing id: error 404); GET
 * polls?relationship[type]=T&amp;relationship[identifiers][]=N: {"polls": [...]} related to it.</li>
 * <li>POST polls/votes ({"polls": [{"id", "choices": [{"choice_id", "write_in_text"}]}]}):
 * records each vote; answers {"polls": [voted polls], "errors": [{"id", "error", "code"}]}:
 * code 1 a second vote, 2 a closed poll, 40302 more choices than max_choices, 400 no choice or
 * an unknown one, 404 no such poll. An empty list is error 400. POST polls/{id}/vote
 * ({"id", "choices"}) votes on one poll, its error in the app's error form.</li>
 * </ul>
 * Meetings are kept beside the project ({@link State#meetings}); each is {"id", "type":
 * "meeting", "name", "info", "dateStart", "dateEnd", "relationships": [the place], "participants":
 * [user with "status": author, invited, accepted or declined]}.
 * <ul>
 * <li>GET meeting/list: {"data": [...], "count"} the meetings of the signed-in user, but those
 * the user declined.</li>
 * <li>POST meeting ({"name", "info", "place", "participants": [ids], "dateStart", "dateEnd"}):
 * the signed-in user is its author, the others are invited; answers {"data": meeting}. No one
 * else invited, no name or an end not after the start: error 400; the place taken then: 40025; a
 * participant in another meeting then: 40026.</li>
 * <li>PUT meeting/{id} (the same body, by its author): changes it; the invited keep their
 * answers. PUT meeting/{id}/status ({"status": "accepted"/"declined"}, by an invited user).
 * DELETE meeting/{id} (by its author). A missing meeting, or one the user may not change: 404.</li>
 * </ul>
 */
public final class PollMeetingHandlers {

    static final int ALREADY_VOTED = 1;
    static final int CLOSED = 2;
    static final int TOO_MANY_CHOICES = 40302;
    static final int BAD_VOTE = 400;
    static final int NOT_FOUND = 404;
    static final int ROOM_TAKEN = 40025;
    static final int TIME_TAKEN = 40026;

    private PollMeetingHandlers() {
    }

    /** What these endpoints keep beside the project. */
    public static final class State {
        /** poll id → user id → the choices given ({"choice_id", "write_in_text"}). */
        public final Map<Integer, Map<Integer, List<JsonObject>>> votes = new HashMap<>();
        /** The meetings, in the order made. */
        public final List<JsonObject> meetings = new ArrayList<>();
        int nextMeetingId = 900;
    }

    static void register(ZalveroServer server) {
        server.route("GET", "/api/v2/quizzes-and-polls", Guard.DEVICE, PollMeetingHandlers::quizzesAndPolls);
        server.route("GET", "/api/v2/polls", Guard.DEVICE, PollMeetingHandlers::polls);
        server.route("GET", "/api/v2/polls/{pollId:[0-9]+}", Guard.DEVICE, PollMeetingHandlers::poll);
        server.route("POST", "/api/v2/polls/votes", Guard.USER, PollMeetingHandlers::votes);
        server.route("POST", "/api/v2/polls/{pollId:[0-9]+}/vote", Guard.USER, PollMeetingHandlers::vote);
        server.route("GET", "/api/v2/meeting/list", Guard.USER, PollMeetingHandlers::meetings);
        server.route("POST", "/api/v2/meeting", Guard.USER, call -> saveMeeting(call, null));
        server.route("PUT", "/api/v2/meeting/{meetingId:[0-9]+}", Guard.USER,
                call -> saveMeeting(call, Integer.parseInt(call.var("meetingId"))));
        server.route("PUT", "/api/v2/meeting/{meetingId:[0-9]+}/status", Guard.USER, PollMeetingHandlers::meetingStatus);
        server.route("DELETE", "/api/v2/meeting/{meetingId:[0-9]+}", Guard.USER, PollMeetingHandlers::deleteMeeting);
    }

    static State state(Call call) {
        return call.store.part(State.class, State::new);
    }

    // region polls and quizzes

    /** Whether [entity] is related to the entity of [type] and [id] (its relationships name it). */
    private static boolean relatedTo(JsonObject entity, String type, int id) {
        JsonArray relationships = entity.has("relationships") ? entity.getAsJsonArray("relationships") : new JsonArray();
        for (JsonElement element : relationships) {
            JsonObject relationship = element.getAsJsonObject();
            if (!type.equals(Json.str(relationship, "type")) || !relationship.has("identifiers")) continue;
            for (JsonElement identifier : relationship.getAsJsonArray("identifiers")) {
                if (identifier.getAsInt() == id) return true;
            }
        }
        return false;
    }

    private static boolean inQuiz(JsonObject poll) {
        JsonArray relationships = poll.has("relationships") ? poll.getAsJsonArray("relationships") : new JsonArray();
        for (JsonElement relationship : relationships) {
            if ("quiz".equals(Json.str(relationship.getAsJsonObject(), "type"))) return true;
        }
        return false;
    }

    /** The relationship filter of the query as {type, id}, or null when it has none. */
    private static String[] filter(Call call) {
        String type = call.param("relationship[type]");
        String id = call.param("relationship[identifiers][]");
        if (type.isEmpty() || id.isEmpty()) return null;
        return new String[]{type, id};
    }

    private static List<JsonObject> pollsOf(Call call, String type, int id) {
        List<JsonObject> polls = new ArrayList<>();
        for (JsonElement poll : call.store.entities("poll")) {
            if (relatedTo(poll.getAsJsonObject(), type, id)) polls.add(poll.getAsJsonObject());
        }
        return polls;
    }

    /**
     * The poll as the user sees it: "voted", "votes" and each choice's "amount"; the "votes" and
     * "amount" that the project gives a poll are earlier votes, to which the votes made here add.
     */
    static JsonObject seen(Call call, JsonObject poll) {
        Map<Integer, List<JsonObject>> votes = state(call).votes.getOrDefault(Json.num(poll, "id"), new HashMap<>());
        JsonObject copy = poll.deepCopy();
        copy.addProperty("voted", votes.containsKey(call.userId()));
        copy.addProperty("votes", Json.num(poll, "votes") + votes.size());
        if (copy.has("choices")) {
            for (JsonElement element : copy.getAsJsonArray("choices")) {
                JsonObject choice = element.getAsJsonObject();
                int amount = Json.num(choice, "amount");
                for (List<JsonObject> given : votes.values()) {
                    for (JsonObject vote : given) if (Json.str(vote, "choice_id").equals(Json.str(choice, "key"))) amount++;
                }
                choice.addProperty("amount", amount);
                choice.remove("right");
            }
        }
        return copy;
    }

    /**
     * The user's score in a quiz: the polls of the quiz whose choices given are exactly its right
     * choices.
     */
    public static int score(Store store, int quizId, int userId) {
        State state = store.part(State.class, State::new);
        int score = 0;
        for (JsonElement element : store.entities("poll")) {
            JsonObject poll = element.getAsJsonObject();
            if (!relatedTo(poll, "quiz", quizId)) continue;
            List<JsonObject> given = state.votes.getOrDefault(Json.num(poll, "id"), new HashMap<>()).get(userId);
            if (given == null) continue;
            List<String> right = new ArrayList<>();
            for (JsonElement choice : poll.getAsJsonArray("choices")) {
                if (Json.bool(choice.getAsJsonObject(), "right")) right.add(Json.str(choice.getAsJsonObject(), "key"));
            }
            List<String> chosen = new ArrayList<>();
            for (JsonObject vote : given) chosen.add(Json.str(vote, "choice_id"));
            if (!right.isEmpty() && chosen.size() == right.size() && chosen.containsAll(right)) score++;
        }
        return score;
    }

    private static JsonObject seenQuiz(Call call, JsonObject quiz) {
        JsonObject copy = quiz.deepCopy();
        List<JsonObject> polls = pollsOf(call, "quiz", Json.num(quiz, "id"));
        boolean voted = !polls.isEmpty();
        for (JsonObject poll : polls) {
            voted &= state(call).votes.getOrDefault(Json.num(poll, "id"), new HashMap<>()).containsKey(call.userId());
        }
        copy.addProperty("voted", voted);
        copy.addProperty("score", score(call.store, Json.num(quiz, "id"), call.userId()));
        return copy;
    }

    static Reply quizzesAndPolls(Call call) {
        synchronized (call.store) {
            String[] filter = filter(call);
            JsonArray polls = new JsonArray();
            for (JsonElement poll : call.store.entities("poll")) {
                JsonObject p = poll.getAsJsonObject();
                if (filter == null ? !inQuiz(p) : relatedTo(p, filter[0], Integer.parseInt(filter[1]))) polls.add(seen(call, p));
            }
            JsonArray quizzes = new JsonArray();
            for (JsonElement quiz : call.store.entities("quiz")) {
                JsonObject q = quiz.getAsJsonObject();
                if (filter == null || relatedTo(q, filter[0], Integer.parseInt(filter[1]))) quizzes.add(seenQuiz(call, q));
            }
            JsonObject answer = new JsonObject();
            answer.add("polls", polls);
            answer.add("quizzes", quizzes);
            return Reply.json(answer);
        }
    }

    static Reply polls(Call call) {
        synchronized (call.store) {
            String[] filter = filter(call);
            JsonArray polls = new JsonArray();
            for (JsonElement poll : call.store.entities("poll")) {
                JsonObject p = poll.getAsJsonObject();
                if (filter == null || relatedTo(p, filter[0], Integer.parseInt(filter[1]))) polls.add(seen(call, p));
            }
            JsonObject answer = new JsonObject();
            answer.add("polls", polls);
            return Reply.json(answer);
        }
    }

    static Reply poll(Call call) {
        synchronized (call.store) {
            JsonObject poll = call.store.entity("poll", Integer.parseInt(call.var("pollId")));
            if (poll == null) return Reply.error(NOT_FOUND, "No poll " + call.var("pollId"));
            JsonArray polls = new JsonArray();
            polls.add(seen(call, poll));
            JsonObject answer = new JsonObject();
            answer.add("polls", polls);
            return Reply.json(answer);
        }
    }

    /** Records one vote; returns null, or the error {"id", "error", "code"} of the vote. */
    private static JsonObject record(Call call, JsonObject vote) {
        int id = Json.num(vote, "id");
        JsonObject poll = call.store.entity("poll", id);
        if (poll == null) return voteError(id, NOT_FOUND, "No poll " + id);
        if (!Json.bool(poll, "active")) return voteError(id, CLOSED, "The poll is closed");
        Map<Integer, List<JsonObject>> votes = state(call).votes.computeIfAbsent(id, key -> new LinkedHashMap<>());
        if (votes.containsKey(call.userId())) return voteError(id, ALREADY_VOTED, "The user has voted already");
        JsonArray choices = vote.has("choices") ? vote.getAsJsonArray("choices") : new JsonArray();
        if (choices.size() == 0) return voteError(id, BAD_VOTE, "No choice given");
        if (!Json.bool(poll, "is_multiple") && choices.size() > 1) return voteError(id, TOO_MANY_CHOICES, "One choice only");
        if (poll.has("max_choices") && !poll.get("max_choices").isJsonNull() && choices.size() > Json.num(poll, "max_choices")) {
            return voteError(id, TOO_MANY_CHOICES, "Too many choices");
        }
        List<JsonObject> given = new ArrayList<>();
        for (JsonElement element : choices) {
            JsonObject choice = element.getAsJsonObject();
            JsonObject known = null;
            for (JsonElement c : poll.getAsJsonArray("choices")) {
                if (Json.str(c.getAsJsonObject(), "key").equals(Json.str(choice, "choice_id"))) known = c.getAsJsonObject();
            }
            if (known == null) return voteError(id, BAD_VOTE, "No choice " + Json.str(choice, "choice_id"));
            if (Json.bool(known, "write_in") && Json.str(choice, "write_in_text").trim().isEmpty()) {
                return voteError(id, BAD_VOTE, "The answer is empty");
            }
            given.add(choice.deepCopy());
        }
        votes.put(call.userId(), given);
        return null;
    }

    private static JsonObject voteError(int id, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("id", id);
        error.addProperty("error", message);
        error.addProperty("code", code);
        return error;
    }

    static Reply votes(Call call) {
        JsonObject body = call.json();
        JsonArray votes = body.has("polls") ? body.getAsJsonArray("polls") : new JsonArray();
        if (votes.size() == 0) return Reply.error(BAD_VOTE, "No votes given");
        synchronized (call.store) {
            JsonArray polls = new JsonArray();
            JsonArray errors = new JsonArray();
            for (JsonElement vote : votes) {
                JsonObject error = record(call, vote.getAsJsonObject());
                if (error != null) errors.add(error);
                else polls.add(seen(call, call.store.entity("poll", Json.num(vote.getAsJsonObject(), "id"))));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("polls", polls);
            answer.add("errors", errors);
            return Reply.json(answer);
        }
    }

    static Reply vote(Call call) {
        JsonObject body = call.json();
        body.addProperty("id", Integer.parseInt(call.var("pollId")));
        synchronized (call.store) {
            JsonObject error = record(call, body);
            return error == null ? Reply.ok() : Reply.error(Json.num(error, "code"), Json.str(error, "error"));
        }
    }

    // endregion
    // region meetings

    /** The status of [userId] in the meeting, or "" when the user is not in it. */
    public static String statusOf(JsonObject meeting, int userId) {
        for (JsonElement participant : meeting.getAsJsonArray("participants")) {
            if (Json.num(participant.getAsJsonObject(), "id") == userId) return Json.str(participant.getAsJsonObject(), "status");
        }
        return "";
    }

    private static JsonObject meeting(Call call, int id) {
        for (JsonObject meeting : state(call).meetings) if (Json.num(meeting, "id") == id) return meeting;
        return null;
    }

    static Reply meetings(Call call) {
        synchronized (call.store) {
            JsonArray data = new JsonArray();
            for (JsonObject meeting : state(call).meetings) {
                String status = statusOf(meeting, call.userId());
                if (!status.isEmpty() && !status.equals("declined")) data.add(meeting.deepCopy());
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            answer.addProperty("count", data.size());
            return Reply.json(answer);
        }
    }

    private static boolean overlaps(JsonObject meeting, long start, long end) {
        return meeting.get("dateStart").getAsLong() < end && start < meeting.get("dateEnd").getAsLong();
    }

    /** Makes (id null) or changes a meeting from the request's body. */
    static Reply saveMeeting(Call call, Integer id) {
        JsonObject body = call.json();
        synchronized (call.store) {
            JsonObject meeting = id == null ? new JsonObject() : meeting(call, id);
            if (meeting == null || (id != null && !statusOf(meeting, call.userId()).equals("author"))) {
                return Reply.error(NOT_FOUND, "No meeting " + id + " of this user");
            }
            List<Integer> invited = new ArrayList<>();
            if (body.has("participants")) {
                for (JsonElement user : body.getAsJsonArray("participants")) {
                    int userId = user.getAsInt();
                    if (userId != call.userId() && call.store.user(userId) != null && !invited.contains(userId)) invited.add(userId);
                }
            }
            long start = body.has("dateStart") ? body.get("dateStart").getAsLong() : 0;
            long end = body.has("dateEnd") ? body.get("dateEnd").getAsLong() : 0;
            if (invited.isEmpty()) return Reply.error(BAD_VOTE, "A meeting needs someone to meet");
            if (Json.str(body, "name").trim().isEmpty()) return Reply.error(BAD_VOTE, "A meeting needs a topic");
            if (start <= 0 || end <= start) return Reply.error(BAD_VOTE, "A meeting needs a time");
            int place = Json.num(body, "place");
            List<Integer> people = new ArrayList<>(invited);
            people.add(call.userId());
            for (JsonObject other : state(call).meetings) {
                if (other == meeting || !overlaps(other, start, end)) continue;
                JsonArray relationships = other.getAsJsonArray("relationships");
                if (place != 0 && relationships.size() > 0 && relatedTo(other, "place", place)) {
                    return Reply.error(ROOM_TAKEN, "The place is taken then");
                }
                for (int userId : people) {
                    String status = statusOf(other, userId);
                    if (!status.isEmpty() && !status.equals("declined")) return Reply.error(TIME_TAKEN, "A participant has another meeting then");
                }
            }

            JsonArray participants = new JsonArray();
            JsonObject author = PeopleHandlers.person(call.store.user(call.userId()));
            author.addProperty("status", "author");
            participants.add(author);
            for (int userId : invited) {
                JsonObject participant = PeopleHandlers.person(call.store.user(userId));
                String before = id == null ? "" : statusOf(meeting, userId);
                participant.addProperty("status", before.isEmpty() ? "invited" : before);
                participants.add(participant);
            }
            if (id == null) {
                meeting.addProperty("id", state(call).nextMeetingId++);
                meeting.addProperty("type", "meeting");
                state(call).meetings.add(meeting);
            }
            meeting.addProperty("name", Json.str(body, "name"));
            meeting.addProperty("info", Json.str(body, "info"));
            meeting.addProperty("dateStart", start);
            meeting.addProperty("dateEnd", end);
            JsonArray relationships = new JsonArray();
            if (place != 0) {
                JsonObject relationship = new JsonObject();
                relationship.addProperty("type", "place");
                JsonArray identifiers = new JsonArray();
                identifiers.add(place);
                relationship.add("identifiers", identifiers);
                relationships.add(relationship);
            }
            meeting.add("relationships", relationships);
            meeting.add("participants", participants);
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "ok");
            answer.add("data", meeting.deepCopy());
            return Reply.json(answer);
        }
    }

    static Reply meetingStatus(Call call) {
        String status = Json.str(call.json(), "status");
        if (!status.equals("accepted") && !status.equals("declined")) return Reply.error(BAD_VOTE, "No such status: " + status);
        synchronized (call.store) {
            JsonObject meeting = meeting(call, Integer.parseInt(call.var("meetingId")));
            String now = meeting == null ? "" : statusOf(meeting, call.userId());
            if (now.isEmpty() || now.equals("author")) return Reply.error(NOT_FOUND, "No meeting " + call.var("meetingId") + " to answer");
            for (JsonElement participant : meeting.getAsJsonArray("participants")) {
                if (Json.num(participant.getAsJsonObject(), "id") == call.userId()) participant.getAsJsonObject().addProperty("status", status);
            }
            return Reply.ok();
        }
    }

    static Reply deleteMeeting(Call call) {
        synchronized (call.store) {
            JsonObject meeting = meeting(call, Integer.parseInt(call.var("meetingId")));
            if (meeting == null || !statusOf(meeting, call.userId()).equals("author")) {
                return Reply.error(NOT_FOUND, "No meeting " + call.var("meetingId") + " of this user");
            }
            state(call).meetings.remove(meeting);
            return Reply.ok();
        }
    }

    // endregion
}
