/*
 * Stand-in for a MongoDB server, for running the example by hand: it hands on to
 * mongo-java-server, which speaks MongoDB's wire protocol with an in-memory backend.
 * Serves on 127.0.0.1 at the port given as the first argument (default 27017) until stopped.
 */
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoServerStub {

	public static void main(String[] args) throws InterruptedException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
		// Data is lost on stop, unlike MongoDB.
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind("127.0.0.1", port);
		Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
		System.out.println("MongoDB stand-in on 127.0.0.1:" + port);
		Thread.currentThread().join();
	}

}
