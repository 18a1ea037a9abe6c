/*
 * Dagger factory for CreateCommentUseCase. get asks the stored Provider for a CommentRepository on
 * every call and passes it to newInstance, so each get builds a new use case. create and
 * newInstance are the static entry points used when wiring.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.usecases;

import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCommentUseCase_Factory implements Factory<CreateCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public CreateCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    return newInstance(commentRepositoryProvider.get());
  }

  public static CreateCommentUseCase_Factory create(Provider<CommentRepository> commentRepositoryProvider) {
    return new CreateCommentUseCase_Factory(commentRepositoryProvider);
  }

  public static CreateCommentUseCase newInstance(CommentRepository commentRepository) {
    return new CreateCommentUseCase(commentRepository);
  }
}
