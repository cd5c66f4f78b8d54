/*
 * Checks StrategyManager against a real HTTP process started once for the class. That process is a
 * separate Java program that serves files from a temporary folder on port 18080 and logs each
 * request line to server.log. Each test puts JSON in that folder or stores a strategy in
 * preferences, then calls the manager. It then waits on the shared TaskPool executor with drain
 * before reading keys or counting logged requests.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import app.common.AppContext;
import app.common.PrefsHelper;
import app.common.TaskPool;

/**
 * Runs against the config server stand-in (stubs/ConfigServer.java) on the port config_server_url names.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyManagerTest {

    static Path folder;
    static Process server;
    final StrategyManager manager = StrategyManager.getInstance();

    @BeforeClass
    public static void startConfigServer() throws Exception {
        folder = Files.createTempDirectory("config-server");
        server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/ConfigServer.java", folder.toString(), "18080")
                .redirectErrorStream(true).redirectOutput(folder.resolve("server.log").toFile()).start();
        // Polls the log every 50 ms, up to 300 times (about 15 seconds), for the server's ready
        // line. Without this wait, the first request could reach a port nobody listens on yet. On
        // timeout the loop ends silently.
        for (int i = 0; i < 300 && !log().contains("config server stand-in"); i++) {
            Thread.sleep(50);
        }
    }

    @AfterClass
    public static void stopConfigServer() {
        // destroy ends the server process. The temporary folder and its log stay on disk.
        server.destroy();
    }

    static String log() throws Exception {
        return Files.readString(folder.resolve("server.log"));
    }

    static long requestsFor(String slot) throws Exception {
        // The trailing space in the prefix makes slot_id=capped match only the slot capped, and
        // not a slot whose id merely begins with capped.
        return log().lines().filter(line -> line.startsWith("GET /config?slot_id=" + slot + " ")).count();
    }

    static void serve(String file, String json) throws Exception {
        Files.writeString(folder.resolve(file), json);
    }

    static String slotConfig(String slotId) {
        return "{\"conf\":{\"mopub\":{\"key\":\"k\",\"secret\":\"s\",\"slotid\":\"" + slotId + "\"}},\"hide_close\":0.5}";
    }

    static void storeStrategy(String json) {
        PrefsHelper.putString(AppContext.getContext(), "strategy_data", json);
    }

    /** Waits for the shared background thread, and for what its work queued after it. */
    static void drain() throws Exception {
        for (int i = 0; i < 3; i++) {
            // One empty task waited on with get returns only after the work queued ahead of it.
            // Three rounds also cover work that a finished request queues in turn, such as the
            // strategy fetch followed by the slot config fetch it starts.
            TaskPool.getInstance().getExecutor().submit(() -> { }).get();
        }
    }

    @Test
    public void getAdKeyLoadsTheStrategyThenTheSlotConfig() throws Exception {
        serve("strategy.json", "{\"slots\":[{\"slot_id\":\"banner\",\"slot_type\":1,\"interval\":600},"
                + "{\"slot_id\":\"video\",\"slot_type\":3}]}");
        serve("banner.json", slotConfig("mopub-banner"));
        serve("video.json", slotConfig("mopub-video"));
        // The first call returns empty. The log check below shows that the call set off the
        // strategy fetch.
        assertEquals("", manager.getAdKey(1));
        drain();
        // The query carries the AppConfig values as StrategyRequest escapes them, and the server
        // answered 200.
        assertTrue(log().contains("GET /strategy?appid=YOUR_APP_ID&appkey=YOUR_APP_KEY&channel=YOUR_CHANNEL_KEY 200"));
        // Slot type 1 now gives the slotid from the mopub block of banner.json.
        assertEquals("mopub-banner", manager.getAdKey(1));
        // Only type 1 yields a key here. Type 3 is in the strategy but is still empty, and types 2
        // and 4 have no slot in it.
        assertEquals("", manager.getAdKey(2));
        assertEquals("", manager.getAdKey(3));
        assertEquals("", manager.getAdKey(4));
    }

    @Test
    public void aSlotIsAskedForAtMostThreeTimes() throws Exception {
        storeStrategy("{\"slots\":[{\"slot_id\":\"capped\",\"slot_type\":2,\"interval\":0}]}");
        // Five rounds run while capped.json does not exist yet, each drained so its request
        // completes before the next call.
        for (int i = 0; i < 5; i++) {
            assertEquals("", manager.getAdKey(2));
            drain();
        }
        serve("capped.json", slotConfig("mopub-capped"));
        assertEquals("", manager.getAdKey(2));
        drain();
        // Six calls were made in all, yet only three requests reached the server. The limit holds
        // even after the file appears, and the last call stays empty.
        assertEquals(3, requestsFor("capped"));
        assertEquals("", manager.getAdKey(2));
    }

    @Test
    public void aLoadedSlotIsReloadedOnlyAfterItsInterval() throws Exception {
        // timed has an interval of 600, and untimed has 0.
        storeStrategy("{\"slots\":[{\"slot_id\":\"timed\",\"slot_type\":5,\"interval\":600},"
                + "{\"slot_id\":\"untimed\",\"slot_type\":6,\"interval\":0}]}");
        serve("timed.json", slotConfig("timed-1"));
        serve("untimed.json", slotConfig("untimed-1"));
        manager.getAdKey(5);
        manager.getAdKey(6);
        drain();
        serve("timed.json", slotConfig("timed-2"));
        serve("untimed.json", slotConfig("untimed-2"));
        manager.refreshSlot("timed");
        manager.refreshSlot("untimed");
        drain();
        // refreshSlot came right after the first load. timed's 600 interval has not passed, so it
        // keeps timed-1, while untimed, with interval 0, fetched untimed-2.
        assertEquals("timed-1", manager.getAdKey(5));
        assertEquals("untimed-2", manager.getAdKey(6));
    }

    @Test
    public void unreadableStrategyOrConfigGivesNoKey() throws Exception {
        // broken.json holds truncated JSON.
        storeStrategy("{\"slots\":[{\"slot_id\":\"broken\",\"slot_type\":7}]}");
        serve("broken.json", "{\"conf\":");
        manager.getAdKey(7);
        drain();
        // Exactly one request was made, and the unreadable reply gives no key.
        assertEquals(1, requestsFor("broken"));
        assertEquals("", manager.getAdKey(7));
        // An unparseable stored strategy also gives an empty key instead of throwing.
        storeStrategy("not json");
        assertEquals("", manager.getAdKey(7));
    }

    @Test
    public void dailyCountersAreZeroedWhenTheDateChanges() throws Exception {
        Context context = AppContext.getContext();
        // The first reset records today's date but keeps this count of 4, so storing the date
        // alone does not zero the counters.
        PrefsHelper.putInt(context, "ielts_one_current_count", 4);
        manager.resetDailyCounters();
        drain();
        // Uses the manager's own date format, which is the form last_date is stored in.
        String today = StrategyManager.getDateFormat().format(new Date());
        assertEquals(today, PrefsHelper.getString(context, "last_date", ""));
        assertEquals(4, PrefsHelper.getInt(context, "ielts_one_current_count", 0));

        // Backdating last_date makes the next reset see a change of date.
        PrefsHelper.putString(context, "last_date", "2000-01-01");
        manager.incrementCount("ielts_two_current_count");
        manager.incrementCount("ielts_two_current_count");
        assertEquals(2, PrefsHelper.getInt(context, "ielts_two_current_count", 0));
        // This reset zeroes all three counters, including ielts_one's 4 and ielts_three, which was
        // never written, and stores today again. The -1 defaults show that the keys were really
        // written as 0.
        manager.resetDailyCounters();
        drain();
        assertEquals(today, PrefsHelper.getString(context, "last_date", ""));
        assertEquals(0, PrefsHelper.getInt(context, "ielts_one_current_count", -1));
        assertEquals(0, PrefsHelper.getInt(context, "ielts_two_current_count", -1));
        assertEquals(0, PrefsHelper.getInt(context, "ielts_three_current_count", -1));
    }
}
