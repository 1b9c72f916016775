/*
 * Checks MongoDBUtils against an in-memory mongo-java-server that runs once for the whole class.
 * It covers clients built from a host and port, from a seed list and from the cnic.mongo.hosts
 * property, inserting plain and JSON documents, and closing. The tests share database test, so
 * each uses its own collection and findOne sees only that test's document.
 */
package org.cymevo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;
import com.mongodb.util.JSON;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoDBUtilsTest {

	private static MongoServer server;
	private static String host;
	private static int port;

	@BeforeClass
	public static void startServer() {
		server = new MongoServer(new MemoryBackend());
		// bind() with no arguments returns the address actually bound, and the tests read host and
		// port from it.
		InetSocketAddress address = server.bind();
		host = address.getHostString();
		port = address.getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.shutdownNow();
	}

	private static DBCollection collection(MongoClient client, String name) {
		return client.getDB("test").getCollection(name);
	}

	private static void assertInsertsAndReads(MongoClient client, String name) {
		MongoDBUtils.insertDefault(client, "test", name, new BasicDBObject("name", name));
		assertEquals(name, collection(client, name).findOne().get("name"));
		// This closes the client, so each caller passes a fresh one it does not use again.
		MongoDBUtils.closeMongoClient(client);
	}

	@Test
	public void insertsThroughClientOnHostAndPort() throws Exception {
		assertInsertsAndReads(MongoDBUtils.createMongoClient(host, port), "single");
	}

	@Test
	public void insertsThroughClientOnSeedList() throws Exception {
		assertInsertsAndReads(MongoDBUtils.createMongoClient(new String[] {host + ":" + port}), "seeds");
	}

	@Test
	public void cnicClientUsesHostsSetting() throws Exception {
		System.setProperty("cnic.mongo.hosts", host + ":" + port);
		try {
			assertInsertsAndReads(MongoDBUtils.cnicCreateMongoClient(), "cnic");
		} finally {
			// The property is cleared in finally so the setting cannot leak into other tests, even
			// when the assertion fails.
			System.clearProperty("cnic.mongo.hosts");
		}
	}

	@Test
	public void insertsJsonObjectWithNestedValues() throws Exception {
		MongoClient client = MongoDBUtils.createMongoClient(host, port);
		JSONObject json = new JSONObject().put("name", "json")
				.put("inner", new JSONObject().put("n", 1))
				.put("list", new JSONArray().put("a").put(new JSONObject().put("b", true)));
		MongoDBUtils.insertJsonObject(client, "test", "json", json);
		DBObject read = collection(client, "json").findOne();
		// The stored document gains an _id that the source JSON lacks, so it is removed before
		// comparing; similar ignores key order.
		read.removeField("_id");
		assertTrue(json.similar(new JSONObject(JSON.serialize(read))));
		MongoDBUtils.closeMongoClient(client);
	}

	@Test
	public void closedClientIsUnusable() throws Exception {
		MongoClient client = MongoDBUtils.createMongoClient(host, port);
		MongoDBUtils.closeMongoClient(client);
		// Counting through a closed client throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> collection(client, "closed").count());
	}

}
