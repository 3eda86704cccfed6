// Stand-in for Retrofit's HttpException for a v7 response.
package E5;

public class c_2 extends RuntimeException {
    public c_2(v7.O_2 response) {
        // The message stops at the code; Retrofit's HttpException also appends the response
        // message.
        super("HTTP " + response.a.code);
    }
}
