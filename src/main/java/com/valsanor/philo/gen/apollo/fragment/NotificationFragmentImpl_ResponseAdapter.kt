/*
 * Converts between JSON and the NotificationFragment model and its nested objects, with one
 * adapter object per model type. Reading starts in the NotificationFragment adapter, which
 * collects the shared fields and then uses __typename to decide which type-specific parts apply.
 * For each part that applies, it rewinds the reader and hands the same JSON object to that part's
 * adapter, which passes nested objects and arrays on to the smaller adapters through obj() and
 * list(). Writing runs the other way: each adapter emits its own name/value pairs into an object
 * its caller has already opened, so the type-specific parts come out merged flat into the parent
 * object.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.EmailVerificationType
import com.valsanor.philo.gen.apollo.type.adapter.EmailVerificationType_ResponseAdapter
import java.util.Date

/**
 * Groups the adapters. Each one holds no state, so the same instance can be reused for every call.
 * Each reader stores field values in nullable locals while it scans, and throws for a required
 * field only after the scan has finished.
 */
public object NotificationFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter. It reads the fields that every notification shares, then attaches zero or
   * more type-specific parts chosen by __typename.
   */
  public object NotificationFragment : Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment> {
    /**
     * The position of each name in this list is the index that selectName returns, and that index
     * picks the branch in fromJson. Reordering or inserting a name without updating the when
     * branches would assign values to the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "acknowledgedAt", "createdAt",
        "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment {
      var __typename: String? = null
      var acknowledgedAt: Date? = null
      var createdAt: Date? = null
      var id: String? = null
      // The loop keeps reading names until selectName returns something other than an index into
      // RESPONSE_NAMES. That value ends the scan of this object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // acknowledgedAt uses the nullable form of the DateTime scalar adapter. A JSON null is
          // accepted, and the field is never checked as required, so an absent field and a null
          // field both produce null.
          1 -> acknowledgedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .nullable().fromJson(reader, customScalarAdapters)
          2 -> createdAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename must be checked before the fragment conditions, because every evaluate call
      // below compares the type list against it. The other required fields are checked only after
      // the fragments have been parsed.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }
      var onEmailVerificationNotification:
          com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnEmailVerificationNotification? = null
      // evaluate is true when __typename is one of the listed types. The fragment adapter is run
      // only in that case; otherwise the part stays null.
      if (possibleTypes("EmailVerificationNotification").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first scan has already moved past this object's fields. Rewinding returns the reader
        // to the object's start, so the fragment adapter can pick out its own fields from the same
        // JSON. Each matching fragment needs its own rewind.
        reader.rewind()
        onEmailVerificationNotification =
            OnEmailVerificationNotification.fromJson(reader, customScalarAdapters)
      }
      var onFriendRequestNotification:
          com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnFriendRequestNotification? = null
      if (possibleTypes("FriendRequestNotification").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFriendRequestNotification =
            OnFriendRequestNotification.fromJson(reader, customScalarAdapters)
      }
      var onSurveyNotification: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSurveyNotification? = null
      if (possibleTypes("SurveyNotification").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSurveyNotification = OnSurveyNotification.fromJson(reader, customScalarAdapters)
      }
      var onSendShowNotification:
          com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSendShowNotification? = null
      if (possibleTypes("SendShowNotification").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSendShowNotification = OnSendShowNotification.fromJson(reader, customScalarAdapters)
      }
      var onGenericNotification: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnGenericNotification? = null
      // One generic part covers three concrete types. Within it, OnGenericNotification later makes
      // a finer split for two of them. A "MessageNotification" gets the generic fields but no
      // further part.
      if (possibleTypes("MessageNotification", "NavigationNotification",
          "RequestNotification").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onGenericNotification = OnGenericNotification.fromJson(reader, customScalarAdapters)
      }
      // createdAt and id are required. A response without either one fails here, even if fragment
      // parsing has already succeeded.
      if (createdAt == null) {
        throw missingField(reader, "createdAt")
      }
      if (id == null) {
        throw missingField(reader, "id")
      }
      // The fragment parts are passed through as they are. Any combination of them can be null,
      // including all five when __typename matches none of the conditions.
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment(__typename = __typename, acknowledgedAt =
          acknowledgedAt, createdAt = createdAt, id = id, onEmailVerificationNotification =
          onEmailVerificationNotification, onFriendRequestNotification =
          onFriendRequestNotification, onSurveyNotification = onSurveyNotification,
          onSendShowNotification = onSendShowNotification, onGenericNotification =
          onGenericNotification)
    }

    /**
     * Writes the shared fields and then each non-null part into the object the caller opened. No
     * part adds its own nesting, so the fields of a fragment sit alongside the shared ones.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("acknowledgedAt")
      // The null-tolerant DateTime adapter is needed here because acknowledgedAt can be null.
      // createdAt, by contrast, goes through the plain adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.acknowledgedAt)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // A part is written only when it is present. Whether a part is null therefore decides which
      // type-specific keys appear in the output.
      if (value.onEmailVerificationNotification != null) {
        OnEmailVerificationNotification.toJson(writer, customScalarAdapters,
            value.onEmailVerificationNotification)
      }
      if (value.onFriendRequestNotification != null) {
        OnFriendRequestNotification.toJson(writer, customScalarAdapters,
            value.onFriendRequestNotification)
      }
      if (value.onSurveyNotification != null) {
        OnSurveyNotification.toJson(writer, customScalarAdapters, value.onSurveyNotification)
      }
      if (value.onSendShowNotification != null) {
        OnSendShowNotification.toJson(writer, customScalarAdapters, value.onSendShowNotification)
      }
      if (value.onGenericNotification != null) {
        OnGenericNotification.toJson(writer, customScalarAdapters, value.onGenericNotification)
      }
    }
  }

  /**
   * Reads the part that applies when __typename is "EmailVerificationNotification". It is given
   * the rewound parent object and takes only verificationType from it.
   */
  public object OnEmailVerificationNotification :
      Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnEmailVerificationNotification> {
    public val RESPONSE_NAMES: List<String> = listOf("verificationType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnEmailVerificationNotification {
      var verificationType: EmailVerificationType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value is converted by EmailVerificationType_ResponseAdapter, which is defined
          // with the scalar types.
          0 -> verificationType =
              EmailVerificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // verificationType is required. If the parent object lacks it, reading the whole
      // notification fails.
      if (verificationType == null) {
        throw missingField(reader, "verificationType")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnEmailVerificationNotification(verificationType =
          verificationType)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnEmailVerificationNotification,
    ) {
      writer.name("verificationType")
      EmailVerificationType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.verificationType)
    }
  }

  /**
   * Part for "FriendRequestNotification". Its single required field is a nested user object.
   */
  public object OnFriendRequestNotification :
      Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnFriendRequestNotification> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnFriendRequestNotification {
      var user: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader enter and leave the nested JSON object around User's field
          // loop. The writer in toJson works the same way.
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (user == null) {
        throw missingField(reader, "user")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnFriendRequestNotification(user = user)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnFriendRequestNotification,
    ) {
      writer.name("user")
      User.obj().toJson(writer,
          customScalarAdapters, value.user)
    }
  }

  /**
   * Part for "SurveyNotification". It holds a poll name and an array of questions; each question
   * in turn holds an array of answers.
   */
  public object OnSurveyNotification :
      Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSurveyNotification> {
    public val RESPONSE_NAMES: List<String> = listOf("pollName", "questions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSurveyNotification {
      var pollName: String? = null
      var questions: List<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Question>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pollName =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> questions = Question.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (pollName == null) {
        throw missingField(reader, "pollName")
      }
      if (questions == null) {
        throw missingField(reader, "questions")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSurveyNotification(pollName = pollName,
          questions = questions)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSurveyNotification,
    ) {
      writer.name("pollName")
      StringAdapter.toJson(writer, customScalarAdapters, value.pollName)
      writer.name("questions")
      Question.obj().list().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * Part for "SendShowNotification". It carries a show and a user, and both are required.
   */
  public object OnSendShowNotification :
      Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSendShowNotification> {
    public val RESPONSE_NAMES: List<String> = listOf("show", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSendShowNotification {
      var show: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Show? = null
      var user: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> show = Show.obj(true).fromJson(reader, customScalarAdapters)
          // User1 has the same fields and the same reading as User, but it produces the separate
          // User1 model type.
          1 -> user = User1.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (show == null) {
        throw missingField(reader, "show")
      }
      if (user == null) {
        throw missingField(reader, "user")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSendShowNotification(show = show, user = user)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnSendShowNotification,
    ) {
      writer.name("show")
      Show.obj(true).toJson(writer, customScalarAdapters, value.show)
      writer.name("user")
      User1.obj().toJson(writer,
          customScalarAdapters, value.user)
    }
  }

  /**
   * Part shared by "MessageNotification", "NavigationNotification" and "RequestNotification". Like
   * the top-level adapter, it reads common fields first and then branches again on __typename.
   */
  public object OnGenericNotification :
      Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnGenericNotification> {
    /**
     * The rewound parent object also contains acknowledgedAt, createdAt and id. selectName ignores
     * those names here, so only these four names are captured.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "body", "imageURL", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnGenericNotification {
      var __typename: String? = null
      var body: String? = null
      var imageURL: String? = null
      var title: String? = null
      // Same two-pass pattern as the top-level reader: a scan for the common fields, then a
      // rewound read for each narrower type that matches.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageURL =
              StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As at the top level, __typename is required before any type condition can be evaluated.
      // The body, imageURL and title checks wait until after the nested fragments.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }
      var onNavigationNotification: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnNavigationNotification? =
          null
      // A "NavigationNotification" fills only onNavigationNotification, and a
      // "RequestNotification" fills only onRequestNotification. A "MessageNotification" leaves
      // both null.
      if (possibleTypes("NavigationNotification").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind here reaches the start of the same object that the parent rewound. Any depth
        // of nested fragments therefore reads one shared JSON object.
        reader.rewind()
        onNavigationNotification = OnNavigationNotification.fromJson(reader, customScalarAdapters)
      }
      var onRequestNotification: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnRequestNotification? = null
      if (possibleTypes("RequestNotification").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onRequestNotification = OnRequestNotification.fromJson(reader, customScalarAdapters)
      }
      // body, imageURL and title are all required strings, so a JSON null for any of them fails
      // through StringAdapter or through these checks.
      if (body == null) {
        throw missingField(reader, "body")
      }
      if (imageURL == null) {
        throw missingField(reader, "imageURL")
      }
      if (title == null) {
        throw missingField(reader, "title")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnGenericNotification(__typename = __typename, body =
          body, imageURL = imageURL, title = title, onNavigationNotification =
          onNavigationNotification, onRequestNotification = onRequestNotification)
    }

    /**
     * Writes the common generic fields, then whichever of the two narrower parts is present, all
     * into the same flat object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnGenericNotification,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      if (value.onNavigationNotification != null) {
        OnNavigationNotification.toJson(writer, customScalarAdapters,
            value.onNavigationNotification)
      }
      if (value.onRequestNotification != null) {
        OnRequestNotification.toJson(writer, customScalarAdapters, value.onRequestNotification)
      }
    }
  }

  /**
   * Part for "NavigationNotification". It holds a required nested navigationAction object, read
   * through obj().
   */
  public object OnNavigationNotification :
      Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnNavigationNotification> {
    public val RESPONSE_NAMES: List<String> = listOf("navigationAction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnNavigationNotification {
      var navigationAction: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.NavigationAction? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NavigationAction requires iconURL, label and url, so a partial object fails inside
          // this nested read.
          0 -> navigationAction = NavigationAction.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (navigationAction == null) {
        throw missingField(reader, "navigationAction")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnNavigationNotification(navigationAction =
          navigationAction)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnNavigationNotification,
    ) {
      writer.name("navigationAction")
      NavigationAction.obj().toJson(writer, customScalarAdapters, value.navigationAction)
    }
  }

  /**
   * Part for "RequestNotification". It holds an array of actions and a dismissible flag.
   */
  public object OnRequestNotification :
      Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnRequestNotification> {
    public val RESPONSE_NAMES: List<String> = listOf("requestNotificationActions", "isDismissible")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnRequestNotification {
      var requestNotificationActions: List<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.RequestNotificationAction>?
          = null
      var isDismissible: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element must be a complete action object. An empty array is accepted as an
          // empty list.
          0 -> requestNotificationActions = RequestNotificationAction.obj().list().fromJson(reader, customScalarAdapters)
          1 -> isDismissible =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (requestNotificationActions == null) {
        throw missingField(reader, "requestNotificationActions")
      }
      // Only an absent isDismissible throws. A JSON false is a non-null Boolean and passes.
      if (isDismissible == null) {
        throw missingField(reader, "isDismissible")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnRequestNotification(requestNotificationActions =
          requestNotificationActions, isDismissible = isDismissible)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.OnRequestNotification,
    ) {
      writer.name("requestNotificationActions")
      // The list adapter writes a JSON array, and the obj() wrapper around
      // RequestNotificationAction opens and closes an object for each element.
      RequestNotificationAction.obj().list().toJson(writer, customScalarAdapters, value.requestNotificationActions)
      writer.name("isDismissible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDismissible)
    }
  }

  /**
   * Reads one survey question from inside the questions array. Its answers arrive as a further
   * nested array.
   */
  public object Question : Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Question> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "answers")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Question {
      var id: String? = null
      var name: String? = null
      var answers: List<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Answer>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // Answers are read element by element with the Answer adapter. All three fields of
          // Question are required.
          2 -> answers = Answer.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (id == null) {
        throw missingField(reader, "id")
      }
      if (name == null) {
        throw missingField(reader, "name")
      }
      if (answers == null) {
        throw missingField(reader, "answers")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Question(id = id, name = name, answers = answers)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Question,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("answers")
      Answer.obj().list().toJson(writer, customScalarAdapters, value.answers)
    }
  }

  /**
   * Reads one answer within a question. Both id and name are required strings.
   */
  public object Answer : Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Answer> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Answer {
      var id: String? = null
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id is reported before a missing name, so only the first missing field is named
      // in the exception.
      if (id == null) {
        throw missingField(reader, "id")
      }
      if (name == null) {
        throw missingField(reader, "name")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Answer(id = id, name = name)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Answer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads one action entry of a request notification. All three string fields are required.
   */
  public object RequestNotificationAction :
      Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.RequestNotificationAction> {
    public val RESPONSE_NAMES: List<String> = listOf("actionId", "iconURL", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.RequestNotificationAction {
      var actionId: String? = null
      var iconURL: String? = null
      var label: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actionId =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in the order actionId, iconURL, label, so an object missing several of them
      // reports actionId first.
      if (actionId == null) {
        throw missingField(reader, "actionId")
      }
      if (iconURL == null) {
        throw missingField(reader, "iconURL")
      }
      if (label == null) {
        throw missingField(reader, "label")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.RequestNotificationAction(actionId = actionId,
          iconURL = iconURL, label = label)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.RequestNotificationAction,
    ) {
      writer.name("actionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionId)
      writer.name("iconURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the navigation target of a navigation notification: an icon, a label and a url, all
   * required.
   */
  public object NavigationAction : Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.NavigationAction> {
    public val RESPONSE_NAMES: List<String> = listOf("iconURL", "label", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.NavigationAction {
      var iconURL: String? = null
      var label: String? = null
      var url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconURL =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (iconURL == null) {
        throw missingField(reader, "iconURL")
      }
      if (label == null) {
        throw missingField(reader, "label")
      }
      if (url == null) {
        throw missingField(reader, "url")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.NavigationAction(iconURL = iconURL, label = label,
          url = url)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.NavigationAction,
    ) {
      writer.name("iconURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads a show. It captures only __typename itself and passes the rest of the object to
   * ShowFieldsImpl_ResponseAdapter.ShowFields.
   */
  public object Show : Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Show> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Show {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The __typename scan has already moved past the object's fields. Rewinding lets ShowFields
      // read the same object from its start. This only works because the parent reads Show with
      // obj(true).
      reader.rewind()
      val showFields = ShowFieldsImpl_ResponseAdapter.ShowFields.fromJson(reader,
          customScalarAdapters)
      // This check comes after ShowFields has parsed. A show without __typename therefore fails
      // only once the fragment read has completed.
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Show(__typename = __typename, showFields = showFields)
    }

    /**
     * Writes __typename and then the ShowFields fields into the same object, mirroring how
     * fromJson split them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.Show,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShowFieldsImpl_ResponseAdapter.ShowFields.toJson(writer, customScalarAdapters,
          value.showFields)
    }
  }

  /**
   * Reads the user of a friend-request notification. id is required, while displayName may be
   * absent or null.
   */
  public object User : Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User {
      var id: String? = null
      var displayName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null. displayName is never checked afterwards, so
          // both an absent and a null displayName become null.
          1 -> displayName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (id == null) {
        throw missingField(reader, "id")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User(id = id, displayName = displayName)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      // displayName goes through the nullable writer, so a null value is written as a JSON null
      // instead of being omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * Reads the user of a send-show notification, with the same rules as User: id is required and
   * displayName is optional.
   */
  public object User1 : Adapter<com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User1 {
      var id: String? = null
      var displayName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (id == null) {
        throw missingField(reader, "id")
      }
      return com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User1(id = id, displayName = displayName)
    }

    /**
     * Writes id and then displayName, the same layout as User.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.NotificationFragment.User1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
