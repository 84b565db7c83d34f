/*
 * Exercises the app's server calls end to end against a BackendServer on a loopback port. The
 * Served rule starts a new server before each test, writes its address into the ApiClient
 * preferences, and stops it afterwards. Each callback is collected in an Await, whose get() spins
 * in waitFor and idles the Robolectric main looper each round so answers posted to the main thread
 * are delivered. cash() and claimNewUserPrize() set up the state the later assertions count from:
 * a fresh server reports a zero balance with the 50,000 new-user prize still on offer.
 */
package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cloud.step.walk.server.BackendServer;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The app's server calls, through the clients and the replacement server on a loopback port. */
@RunWith(RobolectricTestRunner.class)
public class BackendClientsTest {
    /**
     * A new BackendServer instance for every test, so the zero balance and open prize each test
     * starts from come from a server no earlier test has used.
     */
    @Rule
    public final Served server = new Served();

    /**
     * Keeps whichever callback arrived, sets done, and lets get() return this so a test can chain
     * .get().data or .get().error.
     */
    public static class Await<T> implements DataCallback<T> {
        public T data;
        ErrorInfo error;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(ErrorInfo error) {
            this.error = error;
            done = true;
        }

        public Await<T> get() {
            waitFor(() -> done);
            return this;
        }
    }

    /**
     * Between checks it runs the tasks already due on the main looper, so callbacks posted there
     * get delivered. It does not move the looper's clock, so delayed tasks stay queued. It fails
     * with "no answer in time" once 10,000 ms of wall time have passed.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Gives other threads a chance to run between polls.
            Thread.yield();
        }
    }

    /** As {@link #waitFor}, with the main looper's clock running meanwhile, 100 ms each 10 ms. */
    public static void waitWithTheClock(BooleanSupplier condition) throws InterruptedException {
        // The budget is twice that of waitFor because each round also moves the looper clock
        // forward. After 10 rounds the clock is 1,000 ms ahead while only about 100 ms of sleep
        // have passed.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Starts the server replacement on a loopback port and points the app's clients at it. */
    public static BackendServer serve() throws Exception {
        // Questions come from the default data file, the same file
        // theQuizLoadsPagesOfQuestionsFromTheDataFile reads to check the first question.
        BackendServer server = new BackendServer(Paths.get(BackendServer.DEFAULT_QUESTIONS));
        // The string start returns becomes the clients' base URL. apply() updates the in-memory
        // preferences at once, so calls made right after see the new address.
        ApiClient.prefs().edit().putString(ApiClient.KEY_BASE_URL, server.start(0)).apply();
        return server;
    }

    /** As a {@code @Rule}: the server replacement runs for each test, the app's clients pointed at it. */
    public static class Served extends ExternalResource {
        private BackendServer server;

        public BackendServer get() {
            return server;
        }

        @Override
        protected void before() throws Exception {
            server = serve();
        }

        @Override
        protected void after() {
            // ExternalResource runs this after every test, pass or fail, so the next test's
            // serve() never meets a server left running.
            server.stop();
        }
    }

    private static UserCashInfo cash() {
        Await<UserCashInfo> cash = new Await<>();
        PrizeRepository.requestUserCash(cash);
        // Data is null if the call failed, since only onError was called.
        return cash.get().data;
    }

    private static void claimNewUserPrize() {
        Await<PrizeData> prize = new Await<>();
        PrizeRepository.requestNewUserPrize(prize);
        // The one-off prize is 50,000. The balance checks below (50,000, 47,000 and 40,000) all
        // count from this amount.
        assertEquals(50_000L, prize.get().data.amount);
    }

    @Test
    public void homeReadsTheBalanceTheServerHolds() {
        UserCashInfo cash = cash();
        assertEquals(0L, cash.balance);
        assertTrue(cash.rewardEnabled);
        assertEquals(50_000L, cash.rewardAmount);
        assertTrue(cash.userId > 0);
    }

    public static class CashUpdates {
        int count;

        @Subscribe
        public void onCash(AppCashUpdateEvent event) {
            count++;
        }
    }

    @Test
    public void pollingBringsTheServerBalanceIntoTheAppAndTellsTheScreens() {
        claimNewUserPrize();
        CashUpdates updates = new CashUpdates();
        // Registered before polling starts so the first update is not missed. Unregistered in
        // finally so a failed wait does not leave the subscriber on the shared default bus for
        // later tests.
        EventBus.getDefault().register(updates);
        try {
            PollingManager.getInstance().start();
            waitFor(() -> updates.count > 0);
        } finally {
            EventBus.getDefault().unregister(updates);
        }
        // By the time an update was posted, the app's own balance holds the 50,000 the server
        // credited.
        assertEquals(50_000L, CashBalance.getBalance());
    }

    @Test
    public void theNewUserPrizeCreditsTheBalanceOnce() {
        claimNewUserPrize();
        UserCashInfo cash = cash();
        assertEquals(50_000L, cash.balance);
        assertEquals(50_000L, cash.totalCash);
        // After the claim the reward is no longer offered.
        assertFalse(cash.rewardEnabled);

        Await<PrizeData> again = new Await<>();
        PrizeRepository.requestNewUserPrize(again);
        // A second claim gets no data and error code 1001.
        assertNull(again.get().data);
        assertEquals(1001, again.error.code);
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndIsListed() {
        claimNewUserPrize();
        Await<WithdrawData> data = new Await<>();
        EventTracker3.getTracker().requestFakeData(data);
        // Entry 1 of the withdrawal options is the type-2 one, and its value is what the request
        // below sends.
        WithdrawData.Item order = data.get().data.items.get(1);
        assertEquals(2, order.type);

        Await<Boolean> paid = new Await<>();
        EventTracker3.getTracker().requestWithdrawal(order.value, 0, paid);
        assertTrue(paid.get().data);
        // The withdrawal takes the balance from 50,000 to 47,000, and the single record below
        // lists amount 30.
        assertEquals(47_000L, cash().balance);

        Await<List<WithdrawRecord>> records = new Await<>();
        EventTracker3.getInstance().retrieveInvest(records);
        assertEquals(1, records.get().data.size());
        assertEquals(30L, records.data.get(0).amount);

        Await<Boolean> twice = new Await<>();
        EventTracker3.getTracker().requestWithdrawal(order.value, 0, twice);
        // Repeating the same option is refused with code 1003.
        assertEquals(1003, twice.get().error.code);
    }

    @Test
    public void alipayWithdrawalFollowsTheDailyState() {
        // A one-element array lets the lambda write a result the test thread polls; -1 means no
        // answer yet.
        int[] state = {-1};
        AlipayManager.INSTANCE.query(s -> { state[0] = s; return null; }, e -> null);
        waitFor(() -> state[0] != -1);
        // The daily state is 0 before the prize is claimed and 1 after it.
        assertEquals(0, state[0]);

        claimNewUserPrize();
        state[0] = -1;
        AlipayManager.INSTANCE.query(s -> { state[0] = s; return null; }, e -> null);
        waitFor(() -> state[0] != -1);
        assertEquals(1, state[0]);

        // result[0] takes the amount and result[1] the hasNext flag, and the wait is on the amount
        // alone.
        Object[] result = new Object[2];
        AlipayManager.INSTANCE.withdraw((amount, hasNext) -> {
            result[0] = amount;
            result[1] = hasNext;
            return null;
        }, (code, message) -> null);
        waitFor(() -> result[0] != null);
        assertEquals(1.0, (Double) result[0], 0.0);
        assertEquals(true, result[1]);
        // Paying 1.0 takes the balance from 50,000 to 40,000.
        assertEquals(40_000L, cash().balance);
    }

    @Test
    public void theQuizLoadsPagesOfQuestionsFromTheDataFile() throws Exception {
        // The first data-file line, split on tabs, gives the title, first option and wrong answer
        // that page 1's first question must carry.
        String[] first = Files.readAllLines(Paths.get(BackendServer.DEFAULT_QUESTIONS)).get(0).split("\t");
        Await<QuestionListResult> page1 = new Await<>();
        QuestionApi.requestQuestions(1, 10, page1);
        assertEquals(10, page1.get().data.list.size());
        // With pages of 10, three pages and 4 questions on the last, the file holds 24 questions,
        // and page 3 starts at id 21.
        assertEquals(3, page1.data.pages);
        QuestionItem question = page1.data.getData().get(0);
        assertEquals(first[0], question.title);
        assertEquals(first[1], question.getFirstOption());
        assertEquals(first[2], question.wrongAnswer);

        Await<QuestionListResult> page3 = new Await<>();
        QuestionApi.requestQuestions(3, 10, page3);
        assertEquals(4, page3.get().data.list.size());
        assertEquals(21, page3.data.list.get(0).id);
    }

    @Test
    public void aFailingOrEmptyAnswerReachesTheErrorPath() throws Exception {
        Throwable[] failure = {null};
        // An empty file name fails the upload, and the error message starts with code 1006.
        UploadClient.INSTANCE.uploadFile(1, "").subscribe(r -> { }, t -> failure[0] = t);
        waitFor(() -> failure[0] != null);
        assertTrue(failure[0].getMessage().startsWith("1006"));

        // A bare server that answers every path with a body holding only code 0, which the client
        // turns into CODE_EMPTY_ANSWER.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        empty.start();
        // Points the clients away from the rule's server, whose after() still stops it.
        ApiClient.prefs().edit().putString(ApiClient.KEY_BASE_URL, "http://localhost:" + empty.getAddress().getPort()).apply();
        Await<List<WithdrawRecord>> nothing = new Await<>();
        EventTracker3.getInstance().retrieveInvest(nothing);
        assertEquals(ApiClient.CODE_EMPTY_ANSWER, nothing.get().error.code);
        // After this stop the base URL still names this port, so the next call finds nothing
        // answering and ends in onError with no data.
        empty.stop(0);

        Await<UserCashInfo> down = new Await<>();
        PrizeRepository.requestUserCash(down);
        assertNotNull(down.get().error);
        assertNull(down.data);
    }
}
