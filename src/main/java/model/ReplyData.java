package model;

/** Canned answers of the chat screen, given one per sent message in this order. */
public class ReplyData {
    public static String[] replies = {
            "Hi! Nice to hear from you.",
            "I'm fine, thanks. How are you?",
            "That sounds great!",
            "Sorry, I have to go now. Talk later?",
            "Bye, take care!"
    };
}
