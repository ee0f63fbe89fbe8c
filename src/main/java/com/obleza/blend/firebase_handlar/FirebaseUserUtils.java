/*
 * Lazily created single holder of database references that queries posts by category and language
 * and reports the results as events. The constructor resolves five top-level nodes and marks each
 * one kept in sync. loadPost attaches a listener to the post node and posts an EventsPostLoad on
 * the shared Event.bus whenever the matched data arrives or the read is cancelled.
 */
package com.obleza.blend.firebase_handlar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.obleza.blend.events.Event;
import com.obleza.blend.events.EventsPostLoad;
import com.obleza.blend.model.Post;
import com.obleza.blend.support.base.AppLog;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUserUtils {

    /**
     * Each reference is fixed at construction, and only dbRefPost is queried by the methods here.
     */
    private DatabaseReference dbRefUserTable, dbRefUserChats, dbRefPost, dbRefFeedTable, dbRefFeedComments;
    private static FirebaseUserUtils instance;

    private FirebaseUserUtils() {
        dbRefUserTable = FirebaseDatabase.getInstance().getReference().child(Constant.FIRE_BASE_USER_TABLE);
        // keepSynced keeps a local copy of the node current even while no listener is attached.
        dbRefUserTable.keepSynced(true);

        dbRefPost = FirebaseDatabase.getInstance().getReference().child(Constant.FIRE_BASE_POST_TABLE);
        dbRefPost.keepSynced(true);
        dbRefFeedTable = FirebaseDatabase.getInstance().getReference().child(Constant.FIRE_BASE_FEEDS);
        dbRefFeedTable.keepSynced(true);

        dbRefFeedComments = FirebaseDatabase.getInstance().getReference().child(Constant.FIRE_BASE_USER_FEED_COMMENTS);
        dbRefFeedComments.keepSynced(true);


        dbRefUserChats = FirebaseDatabase.getInstance().getReference(Constant.FIRE_BASE_CHATS);
        dbRefUserChats.keepSynced(true);



    }

    public static FirebaseUserUtils getInstance() {
        if (instance == null) {
            instance = new FirebaseUserUtils();
        }
        return instance;
    }


    /**
     * Posts carry a combined cat value, so for cat "Love" and lang "en" the query matches exactly
     * "Love_en". lang "All" instead ranges from "Love_" to "Love_" plus a high Unicode character,
     * which takes in every language suffix. The listener stays attached, so each later change
     * posts a new event.
     */
    public void loadPost(String cat, String lang) {
        ValueEventListener vel = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Post> posts = new ArrayList<>();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Post post = postSnapshot.getValue(Post.class);
                    AppLog.log(true, "Img  " + post.getImg());
                    posts.add(post);
                }
                Event.bus.post(new EventsPostLoad(posts));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read still posts an empty list, so subscribers get a reply in both
                // cases.
                List<Post> posts = new ArrayList<>();
                Event.bus.post(new EventsPostLoad(posts));
            }
        };
        if (lang.compareToIgnoreCase("All") != 0) {
            dbRefPost.orderByChild("cat").
                    equalTo(cat + "_" + lang).addValueEventListener(vel);
        } else {
            Query query = dbRefPost.orderByChild("cat").startAt(cat + "_").endAt(cat + "_\uf8ff");
            query.addValueEventListener(vel);
        }

    }


}
